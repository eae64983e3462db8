// Stand-in for the store's billing service, which can't run here: every purchase answers unpaid.
package billing;

import android.app.Activity;

public final class BillingStandIn {
    private static boolean paid;

    private BillingStandIn() {
    }

    /**
     * For tests only: makes the following purchases answer paid (or unpaid again).
     */
    public static void answerPaidForTest(boolean answerPaid) {
        paid = answerPaid;
    }

    /**
     * Buys the plan; true only when the purchase was paid.
     */
    public static boolean purchase(Activity activity, String productId) {
        return paid;
    }
}
