/*
 * Result response that adds no fields beyond those inherited from ResultResponse.
 */
package com.quamedex.app.model.response.auth;

import com.quamedex.app.model.response.ResultResponse;

public class RefreshTokenResponse extends ResultResponse {

}
