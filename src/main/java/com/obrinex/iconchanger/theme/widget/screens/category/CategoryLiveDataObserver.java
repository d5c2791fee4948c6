/*
 * Adapts a Kotlin single-argument function to a LiveData Observer, forwarding each emitted value
 * to that function.
 */
package com.obrinex.iconchanger.theme.widget.screens.category;

import androidx.lifecycle.Observer;

import kotlin.Function;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryLiveDataObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public CategoryLiveDataObserver(Function1 function) {
        // Rejects a null function up front, so onChanged never dereferences null.
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override // kotlin.jvm.internal.FunctionAdapter
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    /**
     * Equality rests on the wrapped function: another wrapper around an equal function is equal,
     * and anything that is not both an Observer and a FunctionAdapter is not.
     */
    public final boolean equals(Object obj) {
        if (obj instanceof Observer) {
            if (obj instanceof FunctionAdapter) {
                return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
            }
            return false;
        }
        return false;
    }

    /**
     * Hashes the same delegate that equals compares, so equal wrappers hash alike.
     */
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
