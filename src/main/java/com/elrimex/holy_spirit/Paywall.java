/*
 * Runs the Play Billing flow for one in-app product. onCreate connects a BillingClient that
 * reports to this activity. The buy button queries the product named in product_id and launches
 * the purchase sheet for it. onPurchasesUpdated then stores the paid flag and closes the screen.
 * The status text shows billing_unavailable when setup fails or the product query returns nothing,
 * and the connection is ended in onDestroy.
 */
package com.elrimex.holy_spirit;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetailsParams;
import com.elrimex.holy_spirit.tools.Utils;

import java.util.Collections;
import java.util.List;

/**
 * Offers the in-app purchase that removes the ads. Only a purchase that arrives as PURCHASED sets
 * the paid flag that Utils.isPayed reads.
 */
public class Paywall extends AppCompatActivity implements PurchasesUpdatedListener, BillingClientStateListener {

    private BillingClient billingClient;
    private TextView status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paywall);
        status = findViewById(R.id.status);
        // setListener routes purchase results to onPurchasesUpdated, and startConnection reports
        // its outcome to onBillingSetupFinished.
        billingClient = BillingClient.newBuilder(this).setListener(this).enablePendingPurchases().build();
        billingClient.startConnection(this);
        findViewById(R.id.buy).setOnClickListener(v -> buy());
    }

    @Override
    protected void onDestroy() {
        billingClient.endConnection();
        super.onDestroy();
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        // Only a failed setup changes the status; a successful setup leaves the layout's text as
        // it is.
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            status.setText(R.string.billing_unavailable);
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
    }

    private void buy() {
        SkuDetailsParams params = SkuDetailsParams.newBuilder().setType(BillingClient.SkuType.INAPP)
                .setSkusList(Collections.singletonList(getString(R.string.product_id))).build();
        billingClient.querySkuDetailsAsync(params, (result, skus) -> {
            // A null or empty list means no product was found, and only the first returned product
            // is offered.
            if (skus == null || skus.isEmpty()) {
                status.setText(R.string.billing_unavailable);
            } else {
                billingClient.launchBillingFlow(this, BillingFlowParams.newBuilder().setSkuDetails(skus.get(0)).build());
            }
        });
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        // Any non-OK code, such as a cancelled sheet, or a null list leaves the paid flag
        // untouched.
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
            return;
        }
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                // A purchase is acknowledged only if it is not already acknowledged, and the
                // acknowledge callback ignores its result.
                if (!purchase.isAcknowledged()) {
                    billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken()).build(), ack -> { });
                }
                // The flag is set without waiting for the acknowledgement, and any state other
                // than PURCHASED skips this branch and leaves the flag unset.
                Constants.saveBoolPrefsByKey(this, Utils.PAYED, true);
                finish();
            }
        }
    }
}
