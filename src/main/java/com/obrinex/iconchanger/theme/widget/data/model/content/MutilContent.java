/*
 * Empty abstract base type, so only its non-abstract subclasses can be instantiated.
 */
package com.obrinex.iconchanger.theme.widget.data.model.content;

public abstract class MutilContent {
}
