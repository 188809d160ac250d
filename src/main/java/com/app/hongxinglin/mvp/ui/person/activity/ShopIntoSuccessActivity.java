/*
 * Shows the audit record passed in the "auditBean" extra on the activity_shop_into_success layout:
 * the shop name, a status text and the remark. Without that extra, only the title is set.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.AuditDataBean;
import com.app.hongxinglin.mvp.ui.base.BaseAppActivity;
import com.jess.arms.di.component.AppComponent;

/** Where the user's shop application stands ("auditBean"): the shop, the review state and remark. */
public class ShopIntoSuccessActivity extends BaseAppActivity {
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_shop_into_success;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("店铺入驻");
        // The extra must hold an AuditDataBean; a Serializable of any other type makes this cast
        // throw ClassCastException.
        AuditDataBean audit = (AuditDataBean) getIntent().getSerializableExtra("auditBean");
        // Returning here leaves the three fields as the layout sets them. Past this point the
        // status maps 1 to "审核通过", 2 to "审核未通过", and any other value, 0 included, to "审核中".
        if (audit == null) {
            return;
        }
        ((TextView) findViewById(R.id.txt_shop_name)).setText(audit.getShopName());
        ((TextView) findViewById(R.id.txt_audit_status)).setText(
                audit.getAuditStatus() == 1 ? "审核通过" : audit.getAuditStatus() == 2 ? "审核未通过" : "审核中");
        ((TextView) findViewById(R.id.txt_audit_remark)).setText(audit.getAuditRemark());
    }
}
