package com.solribex.life;

/**
 * Trigger class for the creation of data binding classes.
 */
public class DataBindingTriggerClass {

}
