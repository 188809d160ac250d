package com.app.hongxinglin.base;

import androidx.viewbinding.ViewBinding;

import kotlin.reflect.KProperty;

/** Holds a fragment's view binding for a Kotlin delegated property ({@code var binding by delegate}). */
public class ViewBindingDelegate<T extends ViewBinding> {
    private T binding;

    public T getValue(Object thisRef, KProperty<?> property) {
        if (binding == null) {
            throw new IllegalStateException("The binding is read before the view was created");
        }
        return binding;
    }

    public void setValue(Object thisRef, KProperty<?> property, T value) {
        binding = value;
    }
}
