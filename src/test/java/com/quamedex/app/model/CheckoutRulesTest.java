/*
 * Tests the validity checks of a checkout's shipping address and card. Each test starts from a
 * fully filled checkout and breaks one field at a time. Each test builds a fresh checkout, so a
 * change made in one test cannot leak into the other.
 */
package com.quamedex.app.model;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quamedex.app.model.checkout.local.LocalCheckout;
import com.quamedex.app.model.checkout.local.LocalCheckoutAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The checkout form's validation. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutRulesTest {

    /**
     * Builds a checkout whose address and card pass every check, so a failure in a test can only
     * come from the field that test changes.
     */
    private static LocalCheckout filledCheckout() {
        LocalCheckout checkout = new LocalCheckout();
        LocalCheckoutAddress address = checkout.getShippingAddress();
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
        checkout.getCheckoutCard().setCardNumber("4111 1111 1111 1111");
        checkout.getCheckoutCard().setMonth(12);
        checkout.getCheckoutCard().setYear(2030);
        checkout.getCheckoutCard().setCvv("123");
        return checkout;
    }

    @Test
    public void addressNeedsAStateButNotASecondLine() {
        LocalCheckout checkout = filledCheckout();
        LocalCheckoutAddress address = checkout.getShippingAddress();
        address.setAddressContinued(null);
        assertTrue("the second address line is optional", address.isValid());
        // Only the state is removed here, so this false result shows that the state is required.
        address.setState(null);
        assertFalse(address.isValid());
    }

    @Test
    public void cardNeedsAMonthAndACvv() {
        LocalCheckout checkout = filledCheckout();
        assertTrue(checkout.getCheckoutCard().isValid());
        checkout.getCheckoutCard().setMonth(0);
        assertFalse(checkout.getCheckoutCard().isValid());
        // The month is set back to a valid value before the CVV is cleared, so the last assertion
        // can fail only on the missing CVV.
        checkout.getCheckoutCard().setMonth(3);
        checkout.getCheckoutCard().setCvv(null);
        assertFalse(checkout.getCheckoutCard().isValid());
    }
}
