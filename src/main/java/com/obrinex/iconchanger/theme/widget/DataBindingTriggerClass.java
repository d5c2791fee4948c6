package com.obrinex.iconchanger.theme.widget;

/**
 * Empty class that triggers data binding's annotation processor.
 */
public class DataBindingTriggerClass {
}
