package com.app.hongxinglin.mvp.medicalcard;

/** A medical card screen that lists certificates of one type. */
public interface CertificateView extends MedicalCardView {
}
