/*
 * IOException subtype with no message or extra state, told apart from other I/O failures only by
 * its type.
 */
package com.quamedex.app.network.observable;

import java.io.IOException;

public class InternetUnreachableException extends IOException {}
