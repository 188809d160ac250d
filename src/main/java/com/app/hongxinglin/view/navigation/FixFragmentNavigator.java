/*
 * Replaces FragmentNavigator's replace-and-stack behaviour with hide and show. Each destination's
 * fragment is tagged with its destination id. navigate hides the current primary navigation
 * fragment, then shows the tagged fragment, or creates and adds it on the first visit. It marks
 * the target primary so the next call knows what to hide. Registered under the "fixFragment"
 * navigator name for use in navigation graphs.
 */
package com.app.hongxinglin.view.navigation;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;
import androidx.navigation.fragment.FragmentNavigator;

/**
 * A FragmentNavigator for tabs: each destination's fragment is made once and then shown and hidden,
 * so a tab keeps its state instead of being rebuilt on every switch. Tab switches are not stacked.
 */
@Navigator.Name("fixFragment")
public class FixFragmentNavigator extends FragmentNavigator {
    private final Context context;
    private final FragmentManager fragmentManager;
    private final int containerId;

    public FixFragmentNavigator(@NonNull Context context, @NonNull FragmentManager manager, int containerId) {
        super(context, manager, containerId);
        this.context = context;
        this.fragmentManager = manager;
        this.containerId = containerId;
    }

    @Nullable
    @Override
    public NavDestination navigate(@NonNull Destination destination, @Nullable Bundle args,
                                   @Nullable NavOptions navOptions, @Nullable Navigator.Extras navigatorExtras) {
        if (fragmentManager.isStateSaved()) {
            // Once state is saved a commit would throw, so the switch is dropped.
            return null;
        }
        // Using the destination id as text lets findFragmentByTag return the fragment made on an
        // earlier visit.
        String tag = String.valueOf(destination.getId());
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The primary fragment is the one shown last, since every navigate marks its target
        // primary.
        Fragment current = fragmentManager.getPrimaryNavigationFragment();
        if (current != null) {
            transaction.hide(current);
        }
        Fragment target = fragmentManager.findFragmentByTag(tag);
        if (target == null) {
            target = fragmentManager.getFragmentFactory().instantiate(context.getClassLoader(), destination.getClassName());
            // Arguments are set only when the fragment is created; later visits show it with its
            // first arguments.
            target.setArguments(args);
            transaction.add(containerId, target, tag);
        } else {
            transaction.show(target);
        }
        transaction.setPrimaryNavigationFragment(target);
        // Lets the manager run the hide and the add or show as one step.
        transaction.setReorderingAllowed(true);
        transaction.commit();
        // Returning null tells the NavController that no new destination was added, so tab
        // switches leave no back stack entry.
        return null;
    }
}
