/*
 * Two-value enum, Default and Edit, with no fields or behaviour.
 */
package com.quamedex.app.model.type;

public enum CartMode {
    Default,
    Edit;
}
