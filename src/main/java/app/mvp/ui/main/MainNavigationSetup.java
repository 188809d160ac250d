/*
 * Wires a host fragment's NavController to a bottom navigation bar using a graph built in code
 * rather than from XML. setupNavigation registers a FixFragmentNavigator bound to the host's child
 * fragment manager and container id, installs the graph from createNavGraph, and routes each menu
 * selection to navigate by item id. Menu item ids therefore have to equal the four destination
 * ids.
 */
package app.mvp.ui.main;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.ui.find.fragment.ToolFragment;
import com.app.hongxinglin.mvp.ui.main.home.MainFragmentNew;
import com.app.hongxinglin.mvp.ui.person.fragment.PersonFragment;
import com.app.hongxinglin.mvp.ui.study.fragment.StudyFragment;
import com.app.hongxinglin.view.navigation.FixFragmentNavigator;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MainNavigationSetup {

    public static void setupNavigation(Fragment navHost, BottomNavigationView bottomNavigationView) {

        // The navigator puts destination fragments into the host's own container through its child
        // FragmentManager; navHost needs to be attached, since getActivity() is read here.
        FixFragmentNavigator navigator = new FixFragmentNavigator(navHost.getActivity(), navHost.getChildFragmentManager(),
                navHost.getId());

        NavController navController = NavHostFragment.findNavController(navHost);

        NavigatorProvider navigatorProvider = navController.getNavigatorProvider();

        // Registered before setGraph, because setGraph navigates to the start destination at once
        // and the destinations made by this navigator are resolved through the provider.
        navigatorProvider.addNavigator(navigator);
        navController.setGraph(createNavGraph(navigatorProvider, navigator));
        bottomNavigationView.setOnNavigationItemSelectedListener(item -> {
            // A menu id with no matching destination makes navigate throw
            // IllegalArgumentException; returning true marks the tapped item as selected.
            navController.navigate(item.getItemId());
            return true;
        });

    }

    public static NavGraph createNavGraph(NavigatorProvider navProvider, FixFragmentNavigator navigator) {
        // The graph itself is driven by a NavGraphNavigator from the same provider.
        NavGraph navGraph = new NavGraph(new NavGraphNavigator(navProvider));

        // Each destination is created by the passed navigator, so it opens through that navigator;
        // setClassName tells it which fragment to instantiate.
        FragmentNavigator.Destination mainDestination = navigator.createDestination();
        mainDestination.setId(R.id.nav_main);
        mainDestination.setClassName(MainFragmentNew.class.getCanonicalName());
        navGraph.addDestination(mainDestination);

        FragmentNavigator.Destination knowledgeDestination = navigator.createDestination();
        knowledgeDestination.setId(R.id.nav_knowledge);
        knowledgeDestination.setClassName(StudyFragment.class.getCanonicalName());
        navGraph.addDestination(knowledgeDestination);

        FragmentNavigator.Destination nav_discover = navigator.createDestination();
        nav_discover.setId(R.id.nav_tool);
        nav_discover.setClassName(ToolFragment.class.getCanonicalName());
        navGraph.addDestination(nav_discover);

        FragmentNavigator.Destination nav_my = navigator.createDestination();
        nav_my.setId(R.id.nav_personal);
        nav_my.setClassName(PersonFragment.class.getCanonicalName());
        navGraph.addDestination(nav_my);

        // nav_main is shown first when the graph is set.
        navGraph.setStartDestination(R.id.nav_main);
        return navGraph;
    }
}
