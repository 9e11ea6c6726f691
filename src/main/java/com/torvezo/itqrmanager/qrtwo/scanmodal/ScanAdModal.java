/*
 * Holds a three-level tree of values with no logic. The top object keeps five strings and a list
 * of ItemBean. Each ItemBean keeps three strings and one AdItemInfoBean, and each AdItemInfoBean
 * keeps an int, a boolean, a string and a list of RecordBean. Every field starts at its Java
 * default (null, 0, 0L or false) and changes only through its setter. The top and ItemBean levels
 * use the same field names as ScanLogModal; only the type held in klmnqsojlfd differs.
 */
package com.torvezo.itqrmanager.qrtwo.scanmodal;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument constructor builds an instance with all
 * six fields null.
 */
public class ScanAdModal {

    private String eycdokhoptp;
    private String fymxhsxq;
    private String mdaxytmwek;
    /**
     * Stays null until setNrrtlsobvnuthp is called, so callers must check for null before
     * iterating over it.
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

    /**
     * Returns the stored list itself, not a copy, so any change a caller makes to it shows up in
     * this object.
     */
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

    /**
     * Stores the caller's list reference as given, with no copy and no null check. Later edits
     * made through the caller's reference are visible here.
     */
    public void setNrrtlsobvnuthp(List<ItemBean> nrrtlsobvnuthp) {
        this.nrrtlsobvnuthp = nrrtlsobvnuthp;
    }

    public void setPjgpkuzwri(String pjgpkuzwri) {
        this.pjgpkuzwri = pjgpkuzwri;
    }

    public void setWwqtnuwjgbwrik(String wwqtnuwjgbwrik) {
        this.wwqtnuwjgbwrik = wwqtnuwjgbwrik;
    }

    /**
     * A static nested class, so an instance needs no enclosing ScanAdModal and can be created and
     * filled on its own.
     */
    public static class ItemBean {

        private String jgqnnd;
        /**
         * The one nested object for this item. It is null until set, so reading its fields needs a
         * null check first.
         */
        private AdItemInfoBean klmnqsojlfd;
        private String oqubtcvseg;
        private String vchhkzeajhnzou;

        public String getJgqnnd() {
            return jgqnnd;
        }

        public AdItemInfoBean getKlmnqsojlfd() {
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

        public void setKlmnqsojlfd(AdItemInfoBean klmnqsojlfd) {
            this.klmnqsojlfd = klmnqsojlfd;
        }

        public void setOqubtcvseg(String oqubtcvseg) {
            this.oqubtcvseg = oqubtcvseg;
        }

        public void setVchhkzeajhnzou(String vchhkzeajhnzou) {
            this.vchhkzeajhnzou = vchhkzeajhnzou;
        }

        /**
         * dvfebmphp and hptwdfnckc are primitives and cannot be null. When unset they read 0 and
         * false, which cannot be told apart from an explicitly stored 0 or false.
         */
        public static class AdItemInfoBean {

            private int dvfebmphp;
            /**
             * Follows the same rules as the top-level list: null until set, and returned and
             * stored by reference without a copy.
             */
            private List<RecordBean> eiocmorz;
            private boolean hptwdfnckc;
            private String ueiqkp;

            public int getDvfebmphp() {
                return dvfebmphp;
            }

            public List<RecordBean> getEiocmorz() {
                return eiocmorz;
            }

            public String getUeiqkp() {
                return ueiqkp;
            }

            /**
             * The boolean field's getter uses the "is" prefix instead of "get".
             */
            public boolean isHptwdfnckc() {
                return hptwdfnckc;
            }

            public void setDvfebmphp(int dvfebmphp) {
                this.dvfebmphp = dvfebmphp;
            }

            public void setEiocmorz(List<RecordBean> eiocmorz) {
                this.eiocmorz = eiocmorz;
            }

            public void setHptwdfnckc(boolean hptwdfnckc) {
                this.hptwdfnckc = hptwdfnckc;
            }

            public void setUeiqkp(String ueiqkp) {
                this.ueiqkp = ueiqkp;
            }

            /**
             * The leaf of the tree: it holds only values and has no further nested type.
             */
            public static class RecordBean {

                private int fstclvlk;
                private String ggjpzpcwrdidk;
                private String hwqrnkfvf;
                /**
                 * oxslhq and vswacq are long, so they can hold values outside the int range. Both
                 * read 0L until set.
                 */
                private long oxslhq;
                private String pelkka;
                private String uzxonfubxqao;
                private String vogsfkecwqq;
                private long vswacq;
                private String wfdssjppepo;

                /**
                 * fstclvlk is the only int in this class and reads 0 until set.
                 */
                public int getFstclvlk() {
                    return fstclvlk;
                }

                public String getGgjpzpcwrdidk() {
                    return ggjpzpcwrdidk;
                }

                public String getHwqrnkfvf() {
                    return hwqrnkfvf;
                }

                public long getOxslhq() {
                    return oxslhq;
                }

                public String getPelkka() {
                    return pelkka;
                }

                public String getUzxonfubxqao() {
                    return uzxonfubxqao;
                }

                public String getVogsfkecwqq() {
                    return vogsfkecwqq;
                }

                public long getVswacq() {
                    return vswacq;
                }

                public String getWfdssjppepo() {
                    return wfdssjppepo;
                }

                public void setFstclvlk(int fstclvlk) {
                    this.fstclvlk = fstclvlk;
                }

                public void setGgjpzpcwrdidk(String ggjpzpcwrdidk) {
                    this.ggjpzpcwrdidk = ggjpzpcwrdidk;
                }

                public void setHwqrnkfvf(String hwqrnkfvf) {
                    this.hwqrnkfvf = hwqrnkfvf;
                }

                public void setOxslhq(long oxslhq) {
                    this.oxslhq = oxslhq;
                }

                public void setPelkka(String pelkka) {
                    this.pelkka = pelkka;
                }

                public void setUzxonfubxqao(String uzxonfubxqao) {
                    this.uzxonfubxqao = uzxonfubxqao;
                }

                public void setVogsfkecwqq(String vogsfkecwqq) {
                    this.vogsfkecwqq = vogsfkecwqq;
                }

                public void setVswacq(long vswacq) {
                    this.vswacq = vswacq;
                }

                public void setWfdssjppepo(String wfdssjppepo) {
                    this.wfdssjppepo = wfdssjppepo;
                }
            }
        }
    }
}
