/*
 * Holds the same outer shape as ScanAdModal and ScanAppInfoModal: five strings and a list of
 * ItemBean. Here each ItemBean's klmnqsojlfd is a LogStatusBean made of one int, one string and a
 * success flag. All fields start at their Java defaults and change only through setters, which
 * store values and references as given.
 */
package com.torvezo.itqrmanager.qrtwo.scanmodal;

import java.util.List;

public class ScanLogModal {

    private String eycdokhoptp;
    private String fymxhsxq;
    private String mdaxytmwek;
    /**
     * Null until set, and returned without a copy, so callers check for null and share any edits
     * they make.
     */
    private List<ItemBean> nrrtlsobvnuthp;
    private String pjgpkuzwri;
    private String wwqtnuwjgbwrik;

    public String getEycdokhoptp() {
        return eycdokhoptp;
    }

    public String getFymxhsxq() {
        return fymxhsxq;
    }

    public String getMdaxytmwek() {
        return mdaxytmwek;
    }

    public List<ItemBean> getNrrtlsobvnuthp() {
        return nrrtlsobvnuthp;
    }

    public String getPjgpkuzwri() {
        return pjgpkuzwri;
    }

    public String getWwqtnuwjgbwrik() {
        return wwqtnuwjgbwrik;
    }

    public void setEycdokhoptp(String eycdokhoptp) {
        this.eycdokhoptp = eycdokhoptp;
    }

    public void setFymxhsxq(String fymxhsxq) {
        this.fymxhsxq = fymxhsxq;
    }

    public void setMdaxytmwek(String mdaxytmwek) {
        this.mdaxytmwek = mdaxytmwek;
    }

    public void setNrrtlsobvnuthp(List<ItemBean> nrrtlsobvnuthp) {
        this.nrrtlsobvnuthp = nrrtlsobvnuthp;
    }

    public void setPjgpkuzwri(String pjgpkuzwri) {
        this.pjgpkuzwri = pjgpkuzwri;
    }

    public void setWwqtnuwjgbwrik(String wwqtnuwjgbwrik) {
        this.wwqtnuwjgbwrik = wwqtnuwjgbwrik;
    }

    public static class ItemBean {

        private String jgqnnd;
        /**
         * Null until setKlmnqsojlfd runs, so reading the status requires a null check first.
         */
        private LogStatusBean klmnqsojlfd;
        private String oqubtcvseg;
        private String vchhkzeajhnzou;

        public String getJgqnnd() {
            return jgqnnd;
        }

        public LogStatusBean getKlmnqsojlfd() {
            return klmnqsojlfd;
        }

        public String getOqubtcvseg() {
            return oqubtcvseg;
        }

        public String getVchhkzeajhnzou() {
            return vchhkzeajhnzou;
        }

        public void setJgqnnd(String jgqnnd) {
            this.jgqnnd = jgqnnd;
        }

        public void setKlmnqsojlfd(LogStatusBean klmnqsojlfd) {
            this.klmnqsojlfd = klmnqsojlfd;
        }

        public void setOqubtcvseg(String oqubtcvseg) {
            this.oqubtcvseg = oqubtcvseg;
        }

        public void setVchhkzeajhnzou(String vchhkzeajhnzou) {
            this.vchhkzeajhnzou = vchhkzeajhnzou;
        }

        /**
         * An unset LogStatusBean reads success as false, lkhkvkofhvzo as 0 and nheamh as null,
         * which cannot be told apart from explicitly stored values of the same kind.
         */
        public static class LogStatusBean {

            private int lkhkvkofhvzo;
            private String nheamh;
            private boolean success;

            public int getLkhkvkofhvzo() {
                return lkhkvkofhvzo;
            }

            public String getNheamh() {
                return nheamh;
            }

            /**
             * The boolean field's getter uses the "is" prefix instead of "get".
             */
            public boolean isSuccess() {
                return success;
            }

            public void setLkhkvkofhvzo(int lkhkvkofhvzo) {
                this.lkhkvkofhvzo = lkhkvkofhvzo;
            }

            public void setNheamh(String nheamh) {
                this.nheamh = nheamh;
            }

            public void setSuccess(boolean success) {
                this.success = success;
            }
        }
    }
}
