/*
 * Wraps a sticker package as an emoji-package entry. It takes its id from the package and is equal
 * to another wrapper exactly when the wrapped packages share an id.
 */
package com.zenberex.im.chat.bean;

import java.util.Objects;

public class BigEmojiPackage extends EmojiPackage {

    @Override
    public int hashCode() {
        return Objects.hash(packageBean);
    }

    public StickersPackageBean getPackageBean() {
        return packageBean;
    }

    private StickersPackageBean packageBean;

    /**
     * Reads the package's id at once, so passing a null package throws here.
     */
    public BigEmojiPackage(StickersPackageBean packageBean) {
        this.id = packageBean.getId();
        this.packageBean = packageBean;
        this.displayType = 3;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BigEmojiPackage that = (BigEmojiPackage) o;
        return Objects.equals(packageBean, that.packageBean);
    }
}
