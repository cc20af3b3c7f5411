/*
 * Register response that reuses AbstractTokenResponse unchanged, so it exposes the parsed "token"
 * string.
 */
package com.quamedex.app.model.response.auth;

public class RegisterResponse extends AbstractTokenResponse {

}
