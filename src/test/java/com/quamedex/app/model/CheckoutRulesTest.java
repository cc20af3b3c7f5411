package com.quamedex.app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.quamedex.app.model.checkout.local.LocalCheckout;
import com.quamedex.app.model.checkout.local.LocalCheckoutAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The checkout form's validation and the cart's totals. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutRulesTest {

    private static void fill(LocalCheckoutAddress address) {
        Country country = new Country();
        country.setCountryId(1);
        State state = new State();
        state.setStateId(5);
        address.setFirstName("Ada");
        address.setLastName("Lovelace");
        address.setAddress("1 Main St");
        address.setCity("Springfield");
        address.setCountry(country);
        address.setState(state);
        address.setZip("12345");
        address.setPhone("+1 (555) 123-4567");
    }

    private static LocalCheckout filledCheckout() {
        LocalCheckout checkout = new LocalCheckout();
        fill(checkout.getShippingAddress());
        checkout.getCheckoutCard().setCardNumber("4111 1111 1111 1111");
        checkout.getCheckoutCard().setMonth(12);
        checkout.getCheckoutCard().setYear(2030);
        checkout.getCheckoutCard().setCvv("123");
        return checkout;
    }

    @Test
    public void filledFormWithBillingSameAsShippingIsValid() {
        LocalCheckout checkout = filledCheckout();
        assertTrue(checkout.isBillingSameAsShipping());
        assertTrue(checkout.isValid());
    }

    @Test
    public void separateBillingAddressMustBeFilled() {
        LocalCheckout checkout = filledCheckout();
        checkout.setBillingSameAsShipping(false);
        assertFalse(checkout.isValid());
        fill(checkout.getBillingAddress());
        assertTrue(checkout.isValid());
    }

    @Test
    public void missingOrEmptyFieldsFailTheirChecks() {
        LocalCheckout checkout = filledCheckout();
        LocalCheckoutAddress address = checkout.getShippingAddress();
        address.setAddressContinued(null);
        assertTrue("the second address line is optional", address.isValid());
        address.setCity("");
        assertFalse(address.isValidCity());
        assertFalse(checkout.isValid());
        address.setCity("Springfield");
        address.setState(null);
        assertFalse(address.isValid());
    }

    @Test
    public void cardNeedsALuhnValidNumberAndEveryField() {
        LocalCheckout checkout = filledCheckout();
        checkout.getCheckoutCard().setCardNumber("4111 1111 1111 1112");
        assertFalse(checkout.getCheckoutCard().isValidCardNumber());
        assertFalse(checkout.isValid());
        checkout.getCheckoutCard().setCardNumber("");
        assertFalse(checkout.getCheckoutCard().isValidCardNumber());
        checkout.getCheckoutCard().setCardNumber("4111 1111 1111 1111");
        checkout.getCheckoutCard().setMonth(0);
        assertFalse(checkout.getCheckoutCard().isValid());
        checkout.getCheckoutCard().setMonth(3);
        checkout.getCheckoutCard().setCvv(null);
        assertFalse(checkout.getCheckoutCard().isValid());
    }

    @Test
    public void cartTotalsUseTheSalePriceOnlyWhenSet() {
        Cart cart = new Gson().fromJson("[{\"id\":1,\"quantity\":2,\"price\":50,\"salePrice\":40},"
                + "{\"id\":2,\"quantity\":3,\"price\":10,\"salePrice\":0}]", Cart.class);
        assertEquals(5, cart.getProductsCount());
        assertEquals(2 * 40 + 3 * 10, cart.getSubtotal(), 0.001);
        assertEquals(2 * 10, cart.getSaving(), 0.001);
    }
}
