/*
 * Declares an empty public class with no fields or methods.
 */
package com.prirevex.maxiu;

public class DataBindingInfo {}
