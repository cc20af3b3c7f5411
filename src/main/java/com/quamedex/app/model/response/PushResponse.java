/*
 * Declares no fields, so any body read into it carries no data.
 */
package com.quamedex.app.model.response;

public class PushResponse {
}
