package com.garvalio.asktaxcounselor.bean;

import java.io.Serializable;

/**
 * The user's profile from Ucenter/setUp. Passed on to AccountManageActivity and
 * UpAptitudeActivity as an extra.
 */
public class SettingDataBean implements Serializable {

    private String username;
    private String phone;
    private String introduce;
    private String content;
    private ImageBean img;
    private ImageBean idPictureJ;
    private ImageBean idPictureB;
    private ImageBean diplomaPicture;
    private ImageBean qualificationsPicture;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public ImageBean getImg() {
        return img;
    }

    public void setImg(ImageBean img) {
        this.img = img;
    }

    public ImageBean getIdPictureJ() {
        return idPictureJ;
    }

    public void setIdPictureJ(ImageBean idPictureJ) {
        this.idPictureJ = idPictureJ;
    }

    public ImageBean getIdPictureB() {
        return idPictureB;
    }

    public void setIdPictureB(ImageBean idPictureB) {
        this.idPictureB = idPictureB;
    }

    public ImageBean getDiplomaPicture() {
        return diplomaPicture;
    }

    public void setDiplomaPicture(ImageBean diplomaPicture) {
        this.diplomaPicture = diplomaPicture;
    }

    public ImageBean getQualificationsPicture() {
        return qualificationsPicture;
    }

    public void setQualificationsPicture(ImageBean qualificationsPicture) {
        this.qualificationsPicture = qualificationsPicture;
    }
}
