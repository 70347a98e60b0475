/*
 * Stand-in for the app's REST backend: membership — the user's subscriptions with their
 * transactions, and product orders. Plans and products are bought on the web shop, not in the
 * app, so these lists are what staff entered for the account (seed.json users[].data).
 */
package server;

import com.google.gson.JsonArray;

import static server.BackendServer.result;

public class MembershipRoutes {

    public static void register(BackendServer s) {
        Store st = s.store;
        s.route("GET", "api/v2/subscription/subscriptionList", r -> result("Subscriptions", st.list(r.userId, "memberships").deepCopy()));
        s.route("GET", "api/v2/subscription/getOrderTransactions", r -> {
            JsonArray out = new JsonArray();
            for (com.google.gson.JsonElement e : st.list(r.userId, "memberships")) {
                if (e.getAsJsonObject().has("transactionData")
                        && e.getAsJsonObject().getAsJsonArray("transactionData").size() > 0) out.add(e.deepCopy());
            }
            return result("Transactions", out);
        });
        s.route("POST", "api/v2/order/getOrderList", r -> result("Orders", st.list(r.userId, "orders").deepCopy()));
    }
}
