/*
 * Holds the exchange-rate answer, a rates object with one double field per currency code. Each
 * field's name matches its JSON key exactly, upper case included, because nothing else maps keys
 * to fields. Callers read a rate through getRates() and then the field or getter for a code. AED
 * and SVC are public fields with no getter. Every other code is private and has exactly one getter
 * of the same name.
 */
package com.drarovel.shopify.models;

/** Exchange rates (openexchangerates JSON): one rate per currency code, keyed by the code. */
public class ModelCurrencyRate {

    /**
     * rates stays null if the answer has no rates object, so callers must check it before reading
     * any code.
     */
    private RatesBean rates;

    public RatesBean getRates() {
        return rates;
    }

    /**
     * A rate here is a double, so values are binary approximations. A printed rate may show
     * trailing digits that differ from the JSON text.
     */
    public static class RatesBean {
        /**
         * AED and SVC are the only public codes, and both are read as fields, for example
         * getRates().AED, since they have no getter.
         */
        public double AED, SVC;
        /**
         * The private codes run in alphabetical order, twelve to a row, so a new code should be
         * placed by name and given a matching getter below.
         */
        private double AFN, ALL, AMD, ANG, AOA, ARS, AWD, AWG, AZN, BAM, BBD, BDT;
        /**
         * A field that the parser never sets keeps Java's default of 0.0. A caller cannot tell a
         * missing code from a zero rate, and dividing by such a rate gives Infinity or NaN rather
         * than an exception.
         */
        private double BGN, BHD, BIF, BMD, BND, BOB, BRL, BSD, BTC, BTN, BWP, BYN;
        private double BZD, CAD, CDF, CHF, CLF, CLP, CNH, CNY, COP, CRC, CUC, CUP;
        private double CVE, CZK, DJF, DKK, DOP, DZD, EGP, ERN, ETB, EUR, FJD, FKP;
        private double GBP, GEL, GGP, GHS, GIP, GMD, GNF, GTQ, GYD, HKD, HNL, HRK;
        private double HTG, HUF, IDR, ILS, IMP, INR, IQD, IRR, ISK, JEP, JMD, JOD;
        private double JPY, KES, KGS, KHR, KMF, KPW, KRW, KWD, KYD, KZT, LAK, LBP;
        private double LKR, LRD, LSL, LYD, MAD, MDL, MGA, MKD, MMK, MNT, MOP, MRU;
        private double MUR, MVR, MWK, MXN, MYR, MZN, NAD, NGN, NIO, NOK, NPR, NZD;
        private double OMR, PAB, PEN, PGK, PHP, PKR, PLN, PYG, QAR, RON, RSD, RUB;
        private double RWF, SAR, SBD, SCR, SDG, SEK, SGD, SHP, SLL, SOS, SRD, SSP;
        private double STD, STN, SYP, SZL, THB, TJS, TMT, TND, TOP, TRY, TTD, TWD;
        private double TZS, UAH, UGX, USD, UYU, UZS, VES, VND, VUV, WST, XAF, XAG;
        /**
         * The last row holds eleven codes, which brings the private fields to 167 with one getter
         * each.
         */
        private double XAU, XCD, XDR, XOF, XPD, XPF, XPT, YER, ZAR, ZMW, ZWL;

        /**
         * Each getter returns its field unchanged and does no rounding, validation or lookup.
         */
        public double getAFN() { return AFN; }
        public double getALL() { return ALL; }
        public double getAMD() { return AMD; }
        public double getANG() { return ANG; }
        public double getAOA() { return AOA; }
        public double getARS() { return ARS; }
        public double getAWD() { return AWD; }
        public double getAWG() { return AWG; }
        public double getAZN() { return AZN; }
        public double getBAM() { return BAM; }
        public double getBBD() { return BBD; }
        public double getBDT() { return BDT; }
        public double getBGN() { return BGN; }
        public double getBHD() { return BHD; }
        public double getBIF() { return BIF; }
        public double getBMD() { return BMD; }
        public double getBND() { return BND; }
        public double getBOB() { return BOB; }
        public double getBRL() { return BRL; }
        public double getBSD() { return BSD; }
        public double getBTC() { return BTC; }
        public double getBTN() { return BTN; }
        public double getBWP() { return BWP; }
        public double getBYN() { return BYN; }
        public double getBZD() { return BZD; }
        public double getCAD() { return CAD; }
        public double getCDF() { return CDF; }
        public double getCHF() { return CHF; }
        public double getCLF() { return CLF; }
        public double getCLP() { return CLP; }
        public double getCNH() { return CNH; }
        public double getCNY() { return CNY; }
        public double getCOP() { return COP; }
        public double getCRC() { return CRC; }
        public double getCUC() { return CUC; }
        public double getCUP() { return CUP; }
        public double getCVE() { return CVE; }
        public double getCZK() { return CZK; }
        public double getDJF() { return DJF; }
        public double getDKK() { return DKK; }
        public double getDOP() { return DOP; }
        public double getDZD() { return DZD; }
        public double getEGP() { return EGP; }
        public double getERN() { return ERN; }
        public double getETB() { return ETB; }
        /**
         * The getters follow the same alphabetical order as the fields, so getEUR sits among the E
         * codes.
         */
        public double getEUR() { return EUR; }
        public double getFJD() { return FJD; }
        public double getFKP() { return FKP; }
        public double getGBP() { return GBP; }
        public double getGEL() { return GEL; }
        public double getGGP() { return GGP; }
        public double getGHS() { return GHS; }
        public double getGIP() { return GIP; }
        public double getGMD() { return GMD; }
        public double getGNF() { return GNF; }
        public double getGTQ() { return GTQ; }
        public double getGYD() { return GYD; }
        public double getHKD() { return HKD; }
        public double getHNL() { return HNL; }
        public double getHRK() { return HRK; }
        public double getHTG() { return HTG; }
        public double getHUF() { return HUF; }
        public double getIDR() { return IDR; }
        public double getILS() { return ILS; }
        public double getIMP() { return IMP; }
        public double getINR() { return INR; }
        public double getIQD() { return IQD; }
        public double getIRR() { return IRR; }
        public double getISK() { return ISK; }
        public double getJEP() { return JEP; }
        public double getJMD() { return JMD; }
        public double getJOD() { return JOD; }
        /**
         * Like every getter here, getJPY returns 0.0 when the code was absent from the answer.
         */
        public double getJPY() { return JPY; }
        public double getKES() { return KES; }
        public double getKGS() { return KGS; }
        public double getKHR() { return KHR; }
        public double getKMF() { return KMF; }
        public double getKPW() { return KPW; }
        public double getKRW() { return KRW; }
        public double getKWD() { return KWD; }
        public double getKYD() { return KYD; }
        public double getKZT() { return KZT; }
        public double getLAK() { return LAK; }
        public double getLBP() { return LBP; }
        public double getLKR() { return LKR; }
        public double getLRD() { return LRD; }
        public double getLSL() { return LSL; }
        public double getLYD() { return LYD; }
        public double getMAD() { return MAD; }
        public double getMDL() { return MDL; }
        public double getMGA() { return MGA; }
        public double getMKD() { return MKD; }
        public double getMMK() { return MMK; }
        public double getMNT() { return MNT; }
        public double getMOP() { return MOP; }
        public double getMRU() { return MRU; }
        public double getMUR() { return MUR; }
        public double getMVR() { return MVR; }
        public double getMWK() { return MWK; }
        public double getMXN() { return MXN; }
        public double getMYR() { return MYR; }
        public double getMZN() { return MZN; }
        public double getNAD() { return NAD; }
        public double getNGN() { return NGN; }
        public double getNIO() { return NIO; }
        public double getNOK() { return NOK; }
        public double getNPR() { return NPR; }
        public double getNZD() { return NZD; }
        public double getOMR() { return OMR; }
        public double getPAB() { return PAB; }
        public double getPEN() { return PEN; }
        public double getPGK() { return PGK; }
        public double getPHP() { return PHP; }
        public double getPKR() { return PKR; }
        public double getPLN() { return PLN; }
        public double getPYG() { return PYG; }
        public double getQAR() { return QAR; }
        public double getRON() { return RON; }
        public double getRSD() { return RSD; }
        public double getRUB() { return RUB; }
        public double getRWF() { return RWF; }
        public double getSAR() { return SAR; }
        public double getSBD() { return SBD; }
        public double getSCR() { return SCR; }
        public double getSDG() { return SDG; }
        public double getSEK() { return SEK; }
        public double getSGD() { return SGD; }
        public double getSHP() { return SHP; }
        public double getSLL() { return SLL; }
        public double getSOS() { return SOS; }
        public double getSRD() { return SRD; }
        public double getSSP() { return SSP; }
        public double getSTD() { return STD; }
        public double getSTN() { return STN; }
        public double getSYP() { return SYP; }
        public double getSZL() { return SZL; }
        public double getTHB() { return THB; }
        public double getTJS() { return TJS; }
        public double getTMT() { return TMT; }
        public double getTND() { return TND; }
        public double getTOP() { return TOP; }
        public double getTRY() { return TRY; }
        public double getTTD() { return TTD; }
        public double getTWD() { return TWD; }
        public double getTZS() { return TZS; }
        public double getUAH() { return UAH; }
        public double getUGX() { return UGX; }
        /**
         * getUSD is a plain getter like the rest and gives USD no special handling.
         */
        public double getUSD() { return USD; }
        public double getUYU() { return UYU; }
        public double getUZS() { return UZS; }
        public double getVES() { return VES; }
        public double getVND() { return VND; }
        public double getVUV() { return VUV; }
        public double getWST() { return WST; }
        public double getXAF() { return XAF; }
        public double getXAG() { return XAG; }
        public double getXAU() { return XAU; }
        public double getXCD() { return XCD; }
        public double getXDR() { return XDR; }
        public double getXOF() { return XOF; }
        public double getXPD() { return XPD; }
        public double getXPF() { return XPF; }
        public double getXPT() { return XPT; }
        public double getYER() { return YER; }
        public double getZAR() { return ZAR; }
        public double getZMW() { return ZMW; }
        /**
         * getZWL is the last getter and mirrors the last private field.
         */
        public double getZWL() { return ZWL; }
    }
}
