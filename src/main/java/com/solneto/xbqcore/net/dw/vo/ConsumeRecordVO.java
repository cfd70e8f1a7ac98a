/*
 * A serializable record of one consumption entry that turns its raw fields into display text. Each
 * formatting method returns an empty string when its source field is null, so callers can bind the
 * results directly. A separate method turns the first image, stored as text, into a download URL.
 * Equality and hashing cover every field except the image list.
 */
package com.solneto.xbqcore.net.dw.vo;

import com.solneto.xbqcore.net.ApiUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import unnamed.WeekdayNames;

public final class ConsumeRecordVO implements Serializable {
    private long id;
    private String userName;
    private String appPackage;
    private String title;
    private Timestamp consumeTime;
    private BigDecimal cost;
    private String firstImage;
    private List<ConsumeImage> images;

    /**
     * Uses BigDecimal.toString, so the scale is kept: a cost of 12.50 shows as "12.50".
     */
    public String costStr() {
        if (cost == null) return "";
        return cost.toString();
    }

    public String dateStr() {
        if (consumeTime == null) return "";
        // Each date method builds its own SimpleDateFormat, which uses the default time zone and
        // locale, so results depend on the device settings.
        return new SimpleDateFormat("yyyy.MM.dd").format(consumeTime);
    }
    public String monthStr() {
        if (consumeTime == null) return "";
        return new SimpleDateFormat("yyyy.MM").format(consumeTime);
    }

    /**
     * Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one gives an
     * index from 0 to 6. For example, a Monday gives 2, which reads names[1].
     */
    public String weekStr() {
        if (consumeTime == null) return "";
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(consumeTime);
        // 获取一周中的某一天（1表示星期日，2表示星期一，...
        return WeekdayNames.names[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    public String dateTimeStr() {
        if (consumeTime == null) return "";
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(consumeTime);
    }

    public String dayOfMonthStr() {
        if (consumeTime == null) return "";
        return new SimpleDateFormat("dd").format(consumeTime);
    }
    public String timeStr() {
        if (consumeTime == null) return "";
        return new SimpleDateFormat("HH:mm").format(consumeTime);
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAppPackage() {
        return appPackage;
    }

    public void setAppPackage(String appPackage) {
        this.appPackage = appPackage;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Timestamp getConsumeTime() {
        return consumeTime;
    }

    public void setConsumeTime(Timestamp consumeTime) {
        this.consumeTime = consumeTime;
    }

    public BigDecimal getCost() {
        return cost;
    }

    public void setCost(BigDecimal cost) {
        this.cost = cost;
    }

    public String getFirstImage() {
        return firstImage;
    }

    public void setFirstImage(String firstImage) {
        this.firstImage = firstImage;
    }

    /**
     * Treats firstImage as a numeric image id when it parses. For example, "42" becomes the
     * download URL for id 42. A non-numeric or null value makes Long.parseLong throw, and then the
     * raw value is returned unchanged, null included.
     */
    public String getFirstImageDownloadUrl() {
        try {
            long imageId = Long.parseLong(firstImage);
            return ApiUtils.Companion.getDownloadUrl(imageId);
        } catch (Exception e) {
            return firstImage;
        }
    }

    public List<ConsumeImage> getImages() {
        return images;
    }

    public void setImages(List<ConsumeImage> images) {
        this.images = images;
    }

    /**
     * The images list is left out here and in hashCode, so two records that differ only in their
     * images are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ConsumeRecordVO that = (ConsumeRecordVO) o;

        if (id != that.id) return false;
        if (userName != null ? !userName.equals(that.userName) : that.userName != null) return false;
        if (appPackage != null ? !appPackage.equals(that.appPackage) : that.appPackage != null) return false;
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if (consumeTime != null ? !consumeTime.equals(that.consumeTime) : that.consumeTime != null) return false;
        // BigDecimal.equals also compares scale, so costs of 1.0 and 1.00 make the records unequal
        // even though they are the same amount.
        if (cost != null ? !cost.equals(that.cost) : that.cost != null) return false;
        return firstImage != null ? firstImage.equals(that.firstImage) : that.firstImage == null;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int by XOR-ing its high half with its low half, the same way
        // Long.hashCode does.
        int result = (int) (id ^ (id >>> 32));
        result = 31 * result + (userName != null ? userName.hashCode() : 0);
        result = 31 * result + (appPackage != null ? appPackage.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (consumeTime != null ? consumeTime.hashCode() : 0);
        result = 31 * result + (cost != null ? cost.hashCode() : 0);
        result = 31 * result + (firstImage != null ? firstImage.hashCode() : 0);
        return result;
    }
}
