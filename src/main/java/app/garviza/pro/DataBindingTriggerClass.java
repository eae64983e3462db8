/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package app.garviza.pro;

public class DataBindingTriggerClass {
}
