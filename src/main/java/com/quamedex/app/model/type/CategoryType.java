/*
 * Three-value enum, Main, Regular and Search, carrying no data or behaviour.
 */
package com.quamedex.app.model.type;

public enum CategoryType {
    Main,
    Regular,
    Search;
}
