/*
 * ResultResponse that also carries one Banner read from the "banner" key and returned unchanged by
 * getBanner.
 */
package com.quamedex.app.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quamedex.app.model.Banner;

public class BannerResponse extends ResultResponse {

    @SerializedName("banner")
    @Expose
    Banner banner;

    public Banner getBanner() {
        return banner;
    }
}
