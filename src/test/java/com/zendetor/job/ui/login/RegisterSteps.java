/*
 * Drives company registration from the login screen's register link. It goes through the
 * account-type card to the filled form, and returns right after the register button is tapped.
 * Callers then wait for whatever screen or store change they expect.
 */
package com.zendetor.job.ui.login;

import stubs.site.SiteServer;

/** Registering a company account from the login screen, as the company tests start it. */
public final class RegisterSteps {

    /**
     * Only static steps; never instantiated.
     */
    private RegisterSteps() {
    }

    /** From the login screen's "register" link through the company card to the form sent. */
    public static RegisterActivity registerCompany(SiteServer server, String name, String company, String phone)
            throws Exception {
        LoginActivity login = SiteSteps.openLogin(server);
        login.binding.tvRegister.performClick();
        ChooseAccountTypeActivity choose = SiteSteps.open(SiteSteps.nextStarted());
        // The company card opens RegisterActivity in company mode, which also has a company-name
        // field.
        choose.binding.company.cslType.performClick();
        RegisterActivity register = SiteSteps.open(SiteSteps.nextStarted());
        SiteSteps.type(register.binding.etName, name);
        SiteSteps.type(register.binding.etCompany, company);
        SiteSteps.type(register.binding.etPhone, phone);
        SiteSteps.await("picture code", () -> register.mPicCode);
        // Waits out a possible second picture code before typing the answer.
        SiteSteps.settle();
        SiteSteps.type(register.binding.etPicVerify, server.store().pictureText(register.mPicCode));
        register.binding.msgVerify.tvSend.performClick();
        String code = SiteSteps.await("SMS code", () -> server.store().smsCode(phone));
        SiteSteps.type(register.binding.msgVerify.etCode, code);
        register.binding.cbAgreement.setChecked(true);
        // Returns without waiting for the server's reply; the caller awaits the next screen.
        register.binding.btRegister.performClick();
        return register;
    }
}
