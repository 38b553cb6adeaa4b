/*
 * Runs the card validators directly. number() chains a checksum check with the brand's allowed
 * lengths, the code tests read each brand's code length, and PaymentExecutor checks a month and
 * year against a fixed clock. Every validate call returns null when the input passes and something
 * non-null when it fails.
 */
package app.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.util.Calendar;

import org.junit.Test;

/** The card form's rules: the number's checksum and per-brand lengths, the CVN per brand, the expiry bounds. */
public class CardRulesTest {

    /**
     * Returns the checksum result if that check already failed. Only a number that passes goes on
     * to the length check, which uses the length list of the brand LayoutSpec.DEFAULT detects from
     * the number.
     */
    private static Object number(String digits) {
        LayoutSpec spec = LayoutSpec.DEFAULT.forNumber(digits);
        Object checksum = new NullCheckRule(1).validate(new BodyRequest(digits));
        return checksum != null ? checksum : new LengthListValidator(LayoutSpec.DEFAULT.forBrand(spec.brand).numberLength).validate(new BodyRequest(digits));
    }

    @Test
    public void numbersNeedTheLuhnChecksumAndTheirBrandsLength() {
        assertEquals(CardBrand.visa, LayoutSpec.DEFAULT.forNumber("4111111111111111").brand);
        assertEquals(CardBrand.amex, LayoutSpec.DEFAULT.forNumber("378282246310005").brand);
        assertEquals(CardBrand.jcb, LayoutSpec.DEFAULT.forNumber("3530111333300000").brand);
        assertNull(number("4111111111111111"));
        assertNull(number("378282246310005"));
        // Each of these three fails either the checksum or its brand's length; number() does not
        // say which.
        assertNotNull(number("4111111111111112"));
        assertNotNull(number("4111111111116"));
        assertNotNull(number("37828224631000"));
    }

    @Test
    public void theCodeLengthFollowsTheBrand() {
        assertEquals(3, LayoutSpec.DEFAULT.forBrand(CardBrand.visa).codeLength);
        assertEquals(4, LayoutSpec.DEFAULT.forBrand(CardBrand.amex).codeLength);
        assertNull(new LengthValidator(4).validate(new PlainRequest("1234")));
        assertNotNull(new LengthValidator(4).validate(new PlainRequest("123")));
        assertNotNull(new NullCheckRule(0).validate(new PlainRequest("12a")));
    }

    @Test
    public void theExpiryIsAMonthFromNowToTwentyYearsAhead() {
        Calendar now = Calendar.getInstance();
        now.set(2026, Calendar.DECEMBER, 15);
        PaymentExecutor expiry = new PaymentExecutor(now, 0, null);
        // With the clock fixed in December, the current month itself passes (12/26), and so does
        // the month twenty years on (12/46). The month before (11/26) and the month after that
        // limit (01/47) fail, as do months 13 and 00 and a one-digit month.
        assertNull(expiry.validate(new TwoFieldRequest("12", "26")));
        assertNull(expiry.validate(new TwoFieldRequest("12", "46")));
        assertNotNull(expiry.validate(new TwoFieldRequest("11", "26")));
        assertNotNull(expiry.validate(new TwoFieldRequest("01", "47")));
        assertNotNull(expiry.validate(new TwoFieldRequest("13", "30")));
        assertNotNull(expiry.validate(new TwoFieldRequest("00", "30")));
        assertNotNull(expiry.validate(new TwoFieldRequest("1", "30")));
    }
}
