/*
 * Defines the event reported on a tap of the license agreement, without any params.
 */
package ixvolor;

public final class LicenseAgreementTappedEvent extends ReportEvent {

    public static final LicenseAgreementTappedEvent INSTANCE = new LicenseAgreementTappedEvent();

    public LicenseAgreementTappedEvent() {
        super("license_agreement_tapped", "Клик на 'License Agreement'");
    }
}
