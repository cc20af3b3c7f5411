/*
 * Callback fired after a value of a product option is chosen, receiving both the option and the
 * chosen value.
 */
package com.quamedex.app.module.product.adapter;

import com.quamedex.app.model.Option;
import com.quamedex.app.model.OptionValue;

public interface OnOptionValueClickListener {

    void onOptionValueClicked(Option option, OptionValue value);

}
