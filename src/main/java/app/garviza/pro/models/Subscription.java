/*
 * Holds one premium plan's period, per-month price and total price as display strings, plus a
 * mutable flag for whether that plan is subscribed.
 */
package app.garviza.pro.models;

/**
 * One premium plan as a purchase_item row shows it.
 */
public class Subscription {
    private final String subscriptionPeriod;
    private final String subscriptionPerPrice;
    private final String subscriptionPrice;
    private boolean subscribedItem;

    public Subscription(String subscriptionPeriod, String subscriptionPerPrice, String subscriptionPrice,
            boolean subscribedItem) {
        this.subscriptionPeriod = subscriptionPeriod;
        this.subscriptionPerPrice = subscriptionPerPrice;
        this.subscriptionPrice = subscriptionPrice;
        this.subscribedItem = subscribedItem;
    }

    public String getSubscriptionPeriod() {
        return subscriptionPeriod;
    }

    public String getSubscriptionPerPrice() {
        return subscriptionPerPrice;
    }

    public String getSubscriptionPrice() {
        return subscriptionPrice;
    }

    public boolean getSubscribedItem() {
        return subscribedItem;
    }

    /**
     * This flag is the class's only mutable state. PremiumActivity sets it after a successful
     * purchase and then calls notifyDataSetChanged on its adapter.
     */
    public void setSubscribedItem(boolean subscribedItem) {
        this.subscribedItem = subscribedItem;
    }
}
