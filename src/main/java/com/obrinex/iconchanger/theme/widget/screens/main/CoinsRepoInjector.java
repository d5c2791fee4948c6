package com.obrinex.iconchanger.theme.widget.screens.main;

import android.content.ComponentCallbacks;

import op.a_2;

import session.SessionManager;

import pp.b0_2;
import pp.o_2;

/**
 * Resolves SessionManager, despite the class name. The result must match the SessionManager cast
 * in getSessionManager, and qualifier and parameters pass through unchanged.
 */
public final class CoinsRepoInjector extends o_2 implements a_2 {

    public final ComponentCallbacks $this_inject;
    public final a_2 $parameters;
    public final yr.a_2 $qualifier;


    public CoinsRepoInjector(ComponentCallbacks componentCallbacks, yr.a_2 qualifier, a_2 function0) {
        super(0);
        this.$this_inject = componentCallbacks;
        this.$qualifier = qualifier;
        this.$parameters = function0;
    }

    @Override
    public final Object invoke() {
        yr.a_2 qualifier = this.$qualifier;
        return gr.a_2.a(this.$this_inject).g(b0_2.b(SessionManager.class), qualifier, this.$parameters);
    }
}
