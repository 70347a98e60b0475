/*
 * Serializable holder for one product's catalogue data: names, type and category codes, prices,
 * images, the plan options, specifications and key features, along with flags and timestamps.
 * SubscriptionData, MembershipData and OrderList reuse it, and it shares their public-field,
 * no-logic style.
 */
package com.app.fitplus.ui.home.membership.model.membership;

import java.io.Serializable;
import java.util.List;

public class ProductData implements Serializable {

    public String _id;
    public String productName;
    public int productType;
    public String productImage;
    public String skuIdforDirectPlan;
    public String brandName;
    public String onefitplusChoiceImage;
    public double productPrice;
    public double productPriceDiscount;
    public String productCode;
    public int productCategory;
    public int productWebsite;
    /**
     * Each list field starts null, not empty, so a record whose lists were never filled still
     * holds null and must be checked before iterating.
     */
    public List<PlanDetailsforDirectPlan> planDetailsforDirectPlan = null;
    public String productDescription;
    public List<Specification> specifications = null;
    public boolean isDeleted;
    public List<String> image = null;
    public List<KeyFeature> keyFeatures = null;
    public String created;
    public String updated;
    public int _v;
}
