/*
 * Two-value enum, Register and Unregister, with no serialized names or behaviour.
 */
package com.quamedex.app.model.type;

public enum PushRegistrationType {
    Register,
    Unregister;
}
