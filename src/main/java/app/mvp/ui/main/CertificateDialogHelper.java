/*
 * Shows a modal dialog describing one certificate's status and, on confirm, opens the screen
 * matching its type. certificateType picks a status string that is formatted with the certificate
 * name into the dialog text, and the same value later chooses the target activity and its index
 * extra.
 */
package app.mvp.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.jess.arms.utils.ArmsUtils;

import com.app.hongxinglin.mvp.medicalcard.activity.MyMedicalCardActivity;
import com.app.hongxinglin.mvp.model.entity.CertificateDataBean;
import com.app.hongxinglin.mvp.ui.person.activity.MyCertificateActivity;
import com.app.hongxinglin.R;

public class CertificateDialogHelper {

    /**
     * 弹出证明信息的提示框
     * @param bean 证件信息
     * @param activity 活动
     */
    public static void showCertificateDialog(final CertificateDataBean bean, final Activity activity){
        // Nothing is shown for a null bean, a bean whose id is 0, or a null or finishing activity,
        // since showing a dialog on a finishing activity can fail.
        if(bean==null||bean.getId()==0||activity==null||activity.isFinishing())return;
        String certificateStr;
        final int certificateType = bean.getCertificateType();
        // Types 0 to 3 each have their own status string; any other value falls back to the type 0
        // text.
        switch (certificateType){
            case 0:
                certificateStr=activity.getString(R.string.course_certificate_status_success);
                break;
            case 1:
                certificateStr=activity.getString(R.string.course_certificate_status_fail);
                break;
            case 2:
                certificateStr=activity.getString(R.string.course_certificate_status_continue);
                break;
            case 3:
                certificateStr=activity.getString(R.string.course_certificate_status_recard);
                break;
            default:
                certificateStr=activity.getString(R.string.course_certificate_status_success);
                break;
        }
        final AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
        // Back presses and outside touches are ignored, so only the two buttons below close the
        // dialog.
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);

        String content=activity.getString(R.string.course_certificate_choose_content,bean.getCertificateName(),certificateStr);
        // Inflated without a parent because the dialog supplies its own container through setView.
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_course_certificate,null);
        ((TextView)dialogView.findViewById(R.id.tv_content)).setText(content);
        dialogView.findViewById(R.id.bt_commit).setOnClickListener(v -> {
            // Type 0 opens MyMedicalCardActivity; every other type, including unknown ones, opens
            // MyCertificateActivity.
            Intent intent = new Intent(activity, certificateType == 0
                    ? MyMedicalCardActivity.class : MyCertificateActivity.class);
            // index is 1 only for type 1 and 0 otherwise; for example, type 3 opens
            // MyCertificateActivity with index 0.
            intent.putExtra("index", certificateType==1?1:0);
            ArmsUtils.startActivity(intent);
            if(alertDialog!=null){
                // Dismissed after the new screen is requested, so the dialog is gone when the user
                // comes back.
                alertDialog.dismiss();
            }
        });
        dialogView.findViewById(R.id.iv_close).setOnClickListener(v -> {
            if(alertDialog!=null){
                alertDialog.dismiss();
            }
        });

        alertDialog.setView(dialogView);
        alertDialog.show();
    }
}
