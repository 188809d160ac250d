/*
 * Wraps the inflated fragment_person view tree in one object whose public final fields give direct
 * access to its 33 child views, so callers never call findViewById themselves. Control enters
 * through bind or one of the two inflate overloads. inflate builds the tree and hands it to bind.
 * bind confirms that every required id is present and only then calls the private constructor,
 * which looks each view up again and stores it. The root must be a ScrollView, and since every
 * field is final, a binding stays tied to the one tree it was made from.
 */
package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.app.hongxinglin.R;

/** Binds fragment_person: the user header, counters, order row and entry rows of the Me tab. */
public final class FragmentPersonBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to ScrollView; getRoot returns it, and every
   * other field was found inside it.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvHuid;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvPhone;

  /**
   * Declared as a TextView, so the layout element with this id must be a TextView or a subclass of
   * it, or construction fails with a cast error.
   */
  @NonNull
  public final TextView llShopInto;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivMessage;

  /**
   * Declared as a plain View, so the layout may use any View subclass for this id without the
   * implicit cast failing.
   */
  @NonNull
  public final View vNewsDot;

  @NonNull
  public final ImageView ivLogout;

  @NonNull
  public final TextView tvMedicalCardNum;

  @NonNull
  public final TextView tvCertificateNum;

  @NonNull
  public final TextView tvHonorNum;

  @NonNull
  public final TextView tvCouponNum;

  @NonNull
  public final LinearLayout llMyMedication;

  @NonNull
  public final LinearLayout llMyCertificate;

  @NonNull
  public final LinearLayout llMedicalHonor;

  @NonNull
  public final LinearLayout llMyCoupon;

  @NonNull
  public final LinearLayout llAllOrder;

  @NonNull
  public final LinearLayout llWaitPay;

  @NonNull
  public final LinearLayout llWaitSend;

  @NonNull
  public final LinearLayout llWaitRecieve;

  @NonNull
  public final LinearLayout llWaitComplete;

  @NonNull
  public final LinearLayout llAfterSale;

  @NonNull
  public final LinearLayout llMyStudy;

  @NonNull
  public final LinearLayout llMyExam;

  @NonNull
  public final LinearLayout llMyComment;

  @NonNull
  public final LinearLayout llMyCollection;

  @NonNull
  public final LinearLayout llToDetail;

  @NonNull
  public final LinearLayout llInvite;

  @NonNull
  public final LinearLayout llLogist;

  @NonNull
  public final LinearLayout llAddress;

  /**
   * Last field and last check in bind, so a layout missing only this id still runs the other 32
   * lookups before it fails.
   */
  @NonNull
  public final LinearLayout llOnline;

  private FragmentPersonBinding(@NonNull View root) {
    // bind checks only child ids, not the root's type, so a layout whose root element is not a
    // ScrollView throws ClassCastException at this cast.
    this.rootView = (ScrollView) root;
    // Each lookup repeats the one bind just made for the same id; this list and the checks in bind
    // must be kept in step whenever an id is added or removed.
    this.ivHead = root.findViewById(R.id.ivHead);
    this.tvNickName = root.findViewById(R.id.tvNickName);
    this.tvHuid = root.findViewById(R.id.tvHuid);
    this.tvCopy = root.findViewById(R.id.tvCopy);
    this.tvPhone = root.findViewById(R.id.tvPhone);
    this.llShopInto = root.findViewById(R.id.llShopInto);
    this.ivSetting = root.findViewById(R.id.ivSetting);
    this.ivMessage = root.findViewById(R.id.ivMessage);
    this.vNewsDot = root.findViewById(R.id.vNewsDot);
    this.ivLogout = root.findViewById(R.id.ivLogout);
    this.tvMedicalCardNum = root.findViewById(R.id.tvMedicalCardNum);
    this.tvCertificateNum = root.findViewById(R.id.tvCertificateNum);
    this.tvHonorNum = root.findViewById(R.id.tvHonorNum);
    this.tvCouponNum = root.findViewById(R.id.tvCouponNum);
    this.llMyMedication = root.findViewById(R.id.llMyMedication);
    this.llMyCertificate = root.findViewById(R.id.llMyCertificate);
    this.llMedicalHonor = root.findViewById(R.id.llMedicalHonor);
    this.llMyCoupon = root.findViewById(R.id.llMyCoupon);
    this.llAllOrder = root.findViewById(R.id.llAllOrder);
    this.llWaitPay = root.findViewById(R.id.llWaitPay);
    this.llWaitSend = root.findViewById(R.id.llWaitSend);
    this.llWaitRecieve = root.findViewById(R.id.llWaitRecieve);
    this.llWaitComplete = root.findViewById(R.id.llWaitComplete);
    this.llAfterSale = root.findViewById(R.id.llAfterSale);
    this.llMyStudy = root.findViewById(R.id.llMyStudy);
    this.llMyExam = root.findViewById(R.id.llMyExam);
    this.llMyComment = root.findViewById(R.id.llMyComment);
    this.llMyCollection = root.findViewById(R.id.llMyCollection);
    this.llToDetail = root.findViewById(R.id.llToDetail);
    this.llInvite = root.findViewById(R.id.llInvite);
    this.llLogist = root.findViewById(R.id.llLogist);
    this.llAddress = root.findViewById(R.id.llAddress);
    this.llOnline = root.findViewById(R.id.llOnline);
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the field typed as ScrollView, so callers holding this class get the concrete root
    // type without casting.
    return rootView;
  }

  @NonNull
  public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no layout params for the root, so the root's
    // layout_ attributes take effect only once some container adds it.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the view is added with parent.addView
   * and no null check is made.
   */
  @NonNull
  public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot, so the value returned is the layout's own root rather than
    // the parent. A non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Routes through bind so freshly inflated trees get the same id checks as trees supplied from
    // elsewhere.
    return bind(root);
  }

  /** Throws NullPointerException naming the first view the layout lacks. */
  @NonNull
  public static FragmentPersonBinding bind(@NonNull View rootView) {
    // Checks run in field declaration order and nothing is constructed until all pass. For
    // example, a layout lacking both llWaitPay and llOnline reports llWaitPay.
    if (rootView.findViewById(R.id.ivHead) == null) {
      // getResourceName turns the numeric id into its full package:type/entry name for the
      // message, using the root view's Resources.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ivHead));
    }
    if (rootView.findViewById(R.id.tvNickName) == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvNickName));
    }
    if (rootView.findViewById(R.id.tvHuid) == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvHuid));
    }
    if (rootView.findViewById(R.id.tvCopy) == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvCopy));
    }
    if (rootView.findViewById(R.id.tvPhone) == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvPhone));
    }
    if (rootView.findViewById(R.id.llShopInto) == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.llShopInto));
    }
    if (rootView.findViewById(R.id.ivSetting) == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ivSetting));
    }
    if (rootView.findViewById(R.id.ivMessage) == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ivMessage));
    }
    if (rootView.findViewById(R.id.vNewsDot) == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.vNewsDot));
    }
    if (rootView.findViewById(R.id.ivLogout) == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ivLogout));
    }
    // The four counter text views are checked as a block before the linear layouts that follow
    // them.
    if (rootView.findViewById(R.id.tvMedicalCardNum) == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvMedicalCardNum));
    }
    if (rootView.findViewById(R.id.tvCertificateNum) == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvCertificateNum));
    }
    if (rootView.findViewById(R.id.tvHonorNum) == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvHonorNum));
    }
    if (rootView.findViewById(R.id.tvCouponNum) == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvCouponNum));
    }
    if (rootView.findViewById(R.id.llMyMedication) == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.llMyMedication));
    }
    if (rootView.findViewById(R.id.llMyCertificate) == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.llMyCertificate));
    }
    if (rootView.findViewById(R.id.llMedicalHonor) == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.llMedicalHonor));
    }
    if (rootView.findViewById(R.id.llMyCoupon) == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.llMyCoupon));
    }
    // llAllOrder through llAfterSale form a block of six checks. llWaitRecieve keeps that spelling
    // because the code refers to R.id.llWaitRecieve, which must match the layout.
    if (rootView.findViewById(R.id.llAllOrder) == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.llAllOrder));
    }
    if (rootView.findViewById(R.id.llWaitPay) == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.llWaitPay));
    }
    if (rootView.findViewById(R.id.llWaitSend) == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.llWaitSend));
    }
    if (rootView.findViewById(R.id.llWaitRecieve) == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.llWaitRecieve));
    }
    if (rootView.findViewById(R.id.llWaitComplete) == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.llWaitComplete));
    }
    if (rootView.findViewById(R.id.llAfterSale) == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.llAfterSale));
    }
    if (rootView.findViewById(R.id.llMyStudy) == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.llMyStudy));
    }
    if (rootView.findViewById(R.id.llMyExam) == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.llMyExam));
    }
    if (rootView.findViewById(R.id.llMyComment) == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.llMyComment));
    }
    if (rootView.findViewById(R.id.llMyCollection) == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.llMyCollection));
    }
    if (rootView.findViewById(R.id.llToDetail) == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.llToDetail));
    }
    if (rootView.findViewById(R.id.llInvite) == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.llInvite));
    }
    if (rootView.findViewById(R.id.llLogist) == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.llLogist));
    }
    if (rootView.findViewById(R.id.llAddress) == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.llAddress));
    }
    if (rootView.findViewById(R.id.llOnline) == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.llOnline));
    }
    // Reached only when all 33 ids resolved; the constructor then repeats the lookups to fill the
    // fields.
    return new FragmentPersonBinding(rootView);
  }
}
