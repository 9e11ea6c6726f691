/*
 * Holds the same outer shape as ScanAdModal: a top object with five strings and a list of
 * ItemBean. Here each ItemBean's klmnqsojlfd is an AppInfoBean, which carries a success flag, an
 * int, a string and one AppDetailBean. The AppDetailBean in turn holds appId, five more strings,
 * four ints and a list of ExtensionBean. Fields start at their Java defaults, setters store values
 * and references without copying, and getters return them unchanged.
 */
package com.torvezo.itqrmanager.qrtwo.scanmodal;

import java.util.List;

/**
 * No constructor is declared, so a new instance has every field null until its setter runs.
 */
public class ScanAppInfoModal {

    private String eycdokhoptp;
    private String fymxhsxq;
    private String mdaxytmwek;
    /**
     * Null until set. The getter returns the stored list itself, so callers must check for null
     * and share any changes they make with this object.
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

    /**
     * Keeps the caller's list reference and makes no copy.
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
     * Static nested, so it can be built without an enclosing ScanAppInfoModal.
     */
    public static class ItemBean {

        private String jgqnnd;
        /**
         * Null until setKlmnqsojlfd runs. Reaching the app details takes two null checks: this
         * field and then bpfpbxikgr.
         */
        private AppInfoBean klmnqsojlfd;
        private String oqubtcvseg;
        private String vchhkzeajhnzou;

        public String getJgqnnd() {
            return jgqnnd;
        }

        public AppInfoBean getKlmnqsojlfd() {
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

        public void setKlmnqsojlfd(AppInfoBean klmnqsojlfd) {
            this.klmnqsojlfd = klmnqsojlfd;
        }

        public void setOqubtcvseg(String oqubtcvseg) {
            this.oqubtcvseg = oqubtcvseg;
        }

        public void setVchhkzeajhnzou(String vchhkzeajhnzou) {
            this.vchhkzeajhnzou = vchhkzeajhnzou;
        }

        public static class AppInfoBean {

            /**
             * Null until setBpfpbxikgr runs, even when success is true. Nothing here ties the two
             * fields together.
             */
            private AppDetailBean bpfpbxikgr;
            private String drbhaapxaw;
            /**
             * Defaults to false, so an AppInfoBean that was never filled reads as unsuccessful. An
             * unset flag cannot be told apart from a stored false.
             */
            private boolean success;
            /**
             * An int that reads 0 when unset.
             */
            private int vnccxopwwwlj;

            public AppDetailBean getBpfpbxikgr() {
                return bpfpbxikgr;
            }

            public String getDrbhaapxaw() {
                return drbhaapxaw;
            }

            public int getVnccxopwwwlj() {
                return vnccxopwwwlj;
            }

            /**
             * The boolean field's getter uses the "is" prefix instead of "get", while the int and
             * String fields use "get".
             */
            public boolean isSuccess() {
                return success;
            }

            public void setBpfpbxikgr(AppDetailBean bpfpbxikgr) {
                this.bpfpbxikgr = bpfpbxikgr;
            }

            public void setDrbhaapxaw(String drbhaapxaw) {
                this.drbhaapxaw = drbhaapxaw;
            }

            public void setSuccess(boolean success) {
                this.success = success;
            }

            public void setVnccxopwwwlj(int vnccxopwwwlj) {
                this.vnccxopwwwlj = vnccxopwwwlj;
            }

            /**
             * Static nested like every level in this tree, so it can be created independently of
             * any AppInfoBean.
             */
            public static class AppDetailBean {

                private String appId;
                private String juphrcdebixld;
                /**
                 * A list of ExtensionBean kept by reference; it stays null until setQqpwaf is
                 * called.
                 */
                private List<ExtensionBean> qqpwaf;
                private String scgwytn;
                /**
                 * The four int fields read 0 when unset, which cannot be told apart from a stored
                 * 0.
                 */
                private int wgyyktrh;
                private int xgmobxiug;
                private int xpdwywmuitvms;
                private int xtdmpwdegjq;
                private String yhbydxr;
                private String zfcvjdo;

                public String getAppId() {
                    return appId;
                }

                public String getJuphrcdebixld() {
                    return juphrcdebixld;
                }

                public List<ExtensionBean> getQqpwaf() {
                    return qqpwaf;
                }

                public String getScgwytn() {
                    return scgwytn;
                }

                public int getWgyyktrh() {
                    return wgyyktrh;
                }

                public int getXgmobxiug() {
                    return xgmobxiug;
                }

                public int getXpdwywmuitvms() {
                    return xpdwywmuitvms;
                }

                public int getXtdmpwdegjq() {
                    return xtdmpwdegjq;
                }

                public String getYhbydxr() {
                    return yhbydxr;
                }

                public String getZfcvjdo() {
                    return zfcvjdo;
                }

                public void setAppId(String appId) {
                    this.appId = appId;
                }

                public void setJuphrcdebixld(String juphrcdebixld) {
                    this.juphrcdebixld = juphrcdebixld;
                }

                /**
                 * Stores the caller's list as given, with no copy and no null check.
                 */
                public void setQqpwaf(List<ExtensionBean> qqpwaf) {
                    this.qqpwaf = qqpwaf;
                }

                public void setScgwytn(String scgwytn) {
                    this.scgwytn = scgwytn;
                }

                public void setWgyyktrh(int wgyyktrh) {
                    this.wgyyktrh = wgyyktrh;
                }

                public void setXgmobxiug(int xgmobxiug) {
                    this.xgmobxiug = xgmobxiug;
                }

                public void setXpdwywmuitvms(int xpdwywmuitvms) {
                    this.xpdwywmuitvms = xpdwywmuitvms;
                }

                public void setXtdmpwdegjq(int xtdmpwdegjq) {
                    this.xtdmpwdegjq = xtdmpwdegjq;
                }

                public void setYhbydxr(String yhbydxr) {
                    this.yhbydxr = yhbydxr;
                }

                public void setZfcvjdo(String zfcvjdo) {
                    this.zfcvjdo = zfcvjdo;
                }

                /**
                 * The leaf level: three strings, each null until set. No setter validates its
                 * input, so empty or null strings are kept as given.
                 */
                public static class ExtensionBean {

                    private String extensionDesc;
                    private String kxmfwamuduljy;
                    private String xmhkvirottip;

                    public String getExtensionDesc() {
                        return extensionDesc;
                    }

                    public String getKxmfwamuduljy() {
                        return kxmfwamuduljy;
                    }

                    public String getXmhkvirottip() {
                        return xmhkvirottip;
                    }

                    public void setExtensionDesc(String extensionDesc) {
                        this.extensionDesc = extensionDesc;
                    }

                    public void setKxmfwamuduljy(String kxmfwamuduljy) {
                        this.kxmfwamuduljy = kxmfwamuduljy;
                    }

                    public void setXmhkvirottip(String xmhkvirottip) {
                        this.xmhkvirottip = xmhkvirottip;
                    }
                }
            }
        }
    }
}
