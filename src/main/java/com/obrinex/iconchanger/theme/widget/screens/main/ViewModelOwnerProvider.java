package com.obrinex.iconchanger.theme.widget.screens.main;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModelStoreOwner;

import b5.i_2;

import mr.a_2;

import pp.o_2;

public final class ViewModelOwnerProvider extends o_2<a_2> implements op.a_2<a_2> {

    public final ComponentCallbacks $this_activityViewModelOwner;

    public ViewModelOwnerProvider(ComponentCallbacks componentCallbacks) {
        super(0);
        this.$this_activityViewModelOwner = componentCallbacks;
    }

    @Override
    public final a_2 invoke() {
        a_2.a_3 companion = a_2.c;
        ComponentCallbacks componentCallbacks = this.$this_activityViewModelOwner;
        // The callbacks object must also be a ViewModelStoreOwner, or this cast throws
        // ClassCastException.
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) componentCallbacks;
        // The saved-state owner is passed only when the callbacks object is an i_2; otherwise null
        // is passed.
        i_2 savedStateRegistryOwner = componentCallbacks instanceof i_2 ? (i_2) componentCallbacks : null;
        return companion.a(viewModelStoreOwner, savedStateRegistryOwner);
    }
}
