/*
 * Collects a user's qualification documents, four images and a work description, and submits them
 * in one of three modes taken from the launching Intent. With the "again" extra it resubmits after
 * a rejection. With "isEdit" it edits existing qualifications prefilled from a SettingDataBean.
 * Otherwise it completes a registration whose account details came from the previous screen. Each
 * picked or photographed image comes back through onActivityResult and is uploaded at once by
 * uploadImage, which stores the returned server path in up_Image_1 to up_Image_4. In registration
 * mode the uploads and text are also written to MySharedPreferences as a draft that restoreDraft
 * reloads on a later visit.
 */
package com.garvalio.asktaxcounselor.ui.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvalio.asktaxcounselor.R;
import com.garvalio.asktaxcounselor.base.BaseActivity;
import com.garvalio.asktaxcounselor.base.MyApp;
import com.garvalio.asktaxcounselor.bean.SettingDataBean;
import com.garvalio.asktaxcounselor.network.MyRequest;
import com.garvalio.asktaxcounselor.network.RequestCallBack;
import com.garvalio.asktaxcounselor.util.MyGlide;
import com.garvalio.asktaxcounselor.util.MyImageUtil;
import com.garvalio.asktaxcounselor.util.MySharedPreferences;
import com.garvalio.asktaxcounselor.util.SpHelper;
import com.garvalio.asktaxcounselor.util.ToastUtil;
import com.garvalio.asktaxcounselor.widget.DialogUtil;
import com.siberiadante.customdialoglib.CustomDialog;
import com.wildma.idcardcamera.camera.IDCardCamera;

import java.util.List;

import org.json.JSONObject;

public class UpAptitudeActivity extends BaseActivity {
    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.up_aptitude_iv_1)
    ImageView upAptitudeIv1;
    @BindView(R.id.up_aptitude_iv_2)
    ImageView upAptitudeIv2;
    @BindView(R.id.up_aptitude_iv_3)
    ImageView upAptitudeIv3;
    @BindView(R.id.up_aptitude_iv_4)
    ImageView upAptitudeIv4;
    @BindView(R.id.up_aptitude_et_content)
    EditText upAptitudeEtContent;

    /**
     * Filled from Intent extras and only in registration mode, except phone, which resubmission
     * also reads. Edit mode sets none of them, so each is read only by the submit call of the mode
     * that set it.
     */
    private String phone, code, password, repwd, username;

    private DialogUtil dialogUtil;//弹窗工具类

    /**
     * Each slot holds a server path from uploadImage, from the restored draft, or from
     * settingDataBean. An empty string means nothing has been provided yet, and the audit tap then
     * refuses to submit.
     */
    private String up_Image_1 = "";//身份证照片正面
    private String up_Image_2 = "";//身份证照片反面
    private String up_Image_3 = "";//学历证书
    private String up_Image_4 = "";//职称证书

    /**
     * again is tested before isEditUser in both initView and onViewClicked, so if both extras are
     * true the screen acts as a resubmission.
     */
    private boolean again = false;//false 注册进入    true 审核拒绝，重新提交
    private boolean isEditUser = false;//设置的资质管理
    /**
     * Set only in edit mode; it stays null in the other two modes.
     */
    private SettingDataBean settingDataBean;//资质管理传递的

    @Override
    protected int getLayoutId() {
        return R.layout.activity_up_aptitude;
    }

    @Override
    protected void initView() {
        isEditUser = this.getIntent().getBooleanExtra("isEdit", false);//修改信息
        again = this.getIntent().getBooleanExtra("again", false);//重新提交
        // In resubmission the title is left as the layout sets it, no draft is read, and all four
        // slots start empty, so every document has to be uploaded again.
        if (again){//审核拒绝，重新提交
            phone = this.getIntent().getStringExtra("phone");//手机号

        }else if (isEditUser) {//资质管理，修改信息
            titleBarTitle.setText("资质管理");
            // The Intent must carry a SettingDataBean whose four pictures are all set, since each
            // getter result is dereferenced. The prefilled paths let the audit checks pass without
            // new uploads, and the URLs only feed the previews.
            settingDataBean = (SettingDataBean) this.getIntent().getSerializableExtra("settingDataBean");

            up_Image_1 = settingDataBean.getIdPictureJ().getPath();
            up_Image_2 = settingDataBean.getIdPictureB().getPath();
            up_Image_3 = settingDataBean.getDiplomaPicture().getPath();
            up_Image_4 = settingDataBean.getQualificationsPicture().getPath();

            MyGlide.loadImage(this, settingDataBean.getIdPictureJ().getUrl(), upAptitudeIv1);
            MyGlide.loadImage(this, settingDataBean.getIdPictureB().getUrl(), upAptitudeIv2);
            MyGlide.loadImage(this, settingDataBean.getDiplomaPicture().getUrl(), upAptitudeIv3);
            MyGlide.loadImage(this, settingDataBean.getQualificationsPicture().getUrl(), upAptitudeIv4);
            upAptitudeEtContent.setText(settingDataBean.getContent());
        } else {//用户注册
            titleBarTitle.setText("提交资质");
            phone = this.getIntent().getStringExtra("phone");
            code = this.getIntent().getStringExtra("code");
            password = this.getIntent().getStringExtra("password");
            repwd = this.getIntent().getStringExtra("repwd");
            username = this.getIntent().getStringExtra("username");

            // Fills slots, previews and text from the saved draft, so a registration that was left
            // part way resumes where it stopped.
            restoreDraft();
        }

        // The dialog helper is prepared in every mode, but only the edit submission uses it.
        dialogUtil = new DialogUtil();
        dialogUtil.initDialog(UpAptitudeActivity.this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

        //输入框监听
        upAptitudeEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Runs on every change and stores the whole current text, not just the changed part,
            // so the draft always matches what the field shows.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only a registration keeps its text as the draft that restoreDraft restores.
                if (!again && !isEditUser)
                    MySharedPreferences.put(UpAptitudeActivity.this, "datas", s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }


    /**
     * One handler for six views, dispatched by view id.
     */
    @OnClick({R.id.title_bar_close, R.id.up_aptitude_iv_1, R.id.up_aptitude_iv_2, R.id.up_aptitude_iv_3, R.id.up_aptitude_iv_4, R.id.up_aptitude_tv_audit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_close://返回
                finish();
                break;
            // The number given to openCamera returns as requestCode in onActivityResult: 1 routes
            // to the front slot and 2 to the back slot.
            case R.id.up_aptitude_iv_1://身份证正面
                //启动摄像头扫描身份证正面
                IDCardCamera.create(this).openCamera(1);
                break;
            case R.id.up_aptitude_iv_2://身份证反面
                //启动摄像头扫描身份证反面
                IDCardCamera.create(this).openCamera(2);
                break;
            case R.id.up_aptitude_iv_3://学历证书
                // 1010 and 1020 are the request codes that onActivityResult matches to put the
                // picked photo into slot 3 or slot 4.
                MyImageUtil.selectPhotoAlone(this, 1010, "上传学历证明");
                break;
            case R.id.up_aptitude_iv_4://职称证明
                MyImageUtil.selectPhotoAlone(this, 1020, "上传职称证明");
                break;
            case R.id.up_aptitude_tv_audit://立即审核
                // Checks run in slot order and stop at the first gap, so one tap reports one
                // missing item. For example, with slots 1 and 2 filled and slot 3 empty, only the
                // third message appears, even if the description is also empty.
                if (up_Image_1.isEmpty()) {
                    ToastUtil.showLongToastCenter("请上传身份证正面");
                    return;
                }
                if (up_Image_2.isEmpty()) {
                    ToastUtil.showLongToastCenter("请上传身份证反面");
                    return;
                }
                if (up_Image_3.isEmpty()) {
                    ToastUtil.showLongToastCenter("上传学历证明");
                    return;
                }
                if (up_Image_4.isEmpty()) {
                    ToastUtil.showLongToastCenter("上传职称证明");
                    return;
                }
                // The description must be non-empty, but text made only of spaces passes.
                if (upAptitudeEtContent.getText().toString().isEmpty()) {
                    ToastUtil.showLongToastCenter("请填写工作介绍");
                    return;
                }
                if (again) {
                    atOnceAgain();//审核拒绝，重新提交
                } else if (isEditUser) {//修改资质接口
                    dialogUtil.showDialogCancel("提交修改资质后会进入审核，该账户暂时无法登录，您确定修改资质吗？");
                    // In edit mode nothing is sent until the user confirms. Cancel only closes the
                    // dialog and keeps all entered data.
                    dialogUtil.getDialog().setOnDialogItemClickListener(new CustomDialog.OnCustomDialogItemClickListener() {
                        @Override
                        public void OnCustomDialogItemClick(CustomDialog customDialog, View view) {
                            switch (view.getId()) {
                                case R.id.dialog_message_cancel: // 取消
                                    dialogUtil.getDialog().dismiss();
                                    break;

                                case R.id.dialog_message_save: // 确定
                                    dialogUtil.getDialog().dismiss();
                                    // The loading dialog opened here is closed by whichever
                                    // EditUserInfo callback fires.
                                    showLoadDialog();
                                    EditUserInfo();
                                    break;
                            }
                        }
                    });
                } else atOnceRegister();//立即审核执行
                break;
        }
    }

    //修改信息请求
    private void EditUserInfo() {
        // Sends the four stored server paths and the current text with the saved access token. The
        // server message is shown for every reply, and code 900, the success value used throughout
        // this class, hands control to MyApp.finishLogin.
        MyRequest.systemSettingEditUserIDCard(UpAptitudeActivity.this,
                SpHelper.getString(UpAptitudeActivity.this, "userAccessToken"),
                up_Image_1,
                up_Image_2,
                up_Image_3,
                up_Image_4,
                upAptitudeEtContent.getText().toString(),
                new RequestCallBack() {
                    @Override
                    public void response(int code, String msg) {
                        hideLoading();
                        ToastUtil.showShortToastCenter(msg);
                        if (code == 900)
                            MyApp.getInstance().finishLogin(UpAptitudeActivity.this);
                    }

                    @Override
                    public void error(int code, String error) {
                        hideLoading();
                        ToastUtil.showShortToastCenter(error);//错误提示
                    }

                    @Override
                    public void noNetwork(String msg) {
                        hideLoading();
                        ToastUtil.showShortToastCenter(msg);//网络错误提示
                    }
                });
    }


    //拍照及图片选择界面 回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Two sources share this callback and are told apart by resultCode: the ID card camera
        // reports its own result code, and the photo picker reports RESULT_OK.
        super.onActivityResult(requestCode, resultCode, data);
        // A camera result is recognised by IDCardCamera.RESULT_CODE and routed by request code 1
        // or 2. An empty path leaves the slot unchanged.
        if (resultCode == IDCardCamera.RESULT_CODE) {//身份证拍照结果
            String imagePath = IDCardCamera.getImagePath(data);
            Log.e("身份证图片: ", imagePath);
            if (!TextUtils.isEmpty(imagePath)) {
                if (requestCode == 1) {//身份证正面
                    uploadImage(upAptitudeIv1, imagePath, 1);
                } else if (requestCode == 2) {//身份证反面
                    uploadImage(upAptitudeIv2, imagePath, 2);
                }
            }
        }
        //成功
        else if (resultCode == RESULT_OK && data != null) {
            // The picker returns its selection under "result" and only the first entry is used,
            // one photo per slot. A cancelled pick or a null Intent changes nothing.
            List<String> stringList = data.getStringArrayListExtra("result");
            switch (requestCode) {
                case 1010://学历证书
                    uploadImage(upAptitudeIv3, stringList.get(0), 3);
                    break;

                case 1020://职称证明
                    uploadImage(upAptitudeIv4, stringList.get(0), 4);
                    break;
            }
        }
    }


    /**
     * 上传照片
     * @param path 照片路径
     */
    private void uploadImage(ImageView imageView, String path, int type) {
        // The loading dialog opened here is closed by each of the three callbacks, whatever the
        // outcome.
        showLoadDialog();
        // Uploads the local file with the saved access token. type, 1 to 4, chooses the slot and
        // the draft keys that receive the result.
        MyRequest.upImageNo(UpAptitudeActivity.this,
                SpHelper.getString(UpAptitudeActivity.this, "userAccessToken"),
                path,
                new RequestCallBack() {
                    @Override
                    public void response(int code, String msg) {
                        hideLoading();
                        Log.e("图片操作上传图片: ", msg);
                        try {
                            // Only code 900 means success. msg is then JSON whose "path" is sent
                            // on submit and whose "img" is what restoreDraft later displays. Any
                            // other code shows msg as the error text.
                            if (code == 900) {
                                JSONObject jsonImage = new JSONObject(msg);
                                // The preview shows the local file just uploaded, decoded at full
                                // size, while the slot keeps the server path for submission.
                                imageView.setImageBitmap(BitmapFactory.decodeFile(path));
                                // A type outside 1 to 4 updates only the preview, and no slot
                                // changes.
                                switch (type) {
                                    case 1:
                                        up_Image_1 = jsonImage.getString("path");
                                        // Only a registration keeps its uploads as the draft.
                                        if (again || isEditUser) break;
                                        // Every case follows one pattern: slot N writes image_N_Up
                                        // and image_N, the names restoreDraft reads back. For slot
                                        // 3 that is image_3_Up and image_3.
                                        MySharedPreferences.put(UpAptitudeActivity.this, "image_1_Up", jsonImage.getString("path"));
                                        MySharedPreferences.put(UpAptitudeActivity.this, "image_1", jsonImage.getString("img"));
                                        break;
                                    case 2:
                                        up_Image_2 = jsonImage.getString("path");
                                        if (again || isEditUser) break;
                                        MySharedPreferences.put(UpAptitudeActivity.this, "image_2_Up", jsonImage.getString("path"));
                                        MySharedPreferences.put(UpAptitudeActivity.this, "image_2", jsonImage.getString("img"));
                                        break;
                                    case 3:
                                        up_Image_3 = jsonImage.getString("path");
                                        if (again || isEditUser) break;
                                        MySharedPreferences.put(UpAptitudeActivity.this, "image_3_Up", jsonImage.getString("path"));
                                        MySharedPreferences.put(UpAptitudeActivity.this, "image_3", jsonImage.getString("img"));
                                        break;
                                    case 4:
                                        up_Image_4 = jsonImage.getString("path");
                                        if (again || isEditUser) break;
                                        MySharedPreferences.put(UpAptitudeActivity.this, "image_4_Up", jsonImage.getString("path"));
                                        MySharedPreferences.put(UpAptitudeActivity.this, "image_4", jsonImage.getString("img"));
                                        break;
                                }
                            } else {
                                ToastUtil.showShortToastCenter(msg);
                            }
                        } catch (Exception e) {
                            // A reply that cannot be parsed, or that lacks a key, is only printed.
                            // The slot changes only if "path" was read before the failure.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void error(int code, String error) {
                        hideLoading();
                        ToastUtil.showShortToastCenter(error);//错误提示
                    }

                    @Override
                    public void noNetwork(String msg) {
                        hideLoading();
                        ToastUtil.showShortToastCenter(msg);//网络错误提示
                    }
                });
    }

    //立即审核
    private void atOnceRegister() {
        // The loading dialog is closed in every callback below, so a failed request leaves the
        // screen usable for another attempt.
        showLoadDialog();

        // Sends the account details from the previous screen with the four paths, the text and the
        // username. Inside response the int parameter code hides the field of the same name, so
        // the field is read only in this argument list.
        MyRequest.userRegister(
                UpAptitudeActivity.this,
                phone,

                code,
                password,
                repwd,

                up_Image_1,
                up_Image_2,
                up_Image_3,
                up_Image_4,
                upAptitudeEtContent.getText().toString(),
                username,
                new RequestCallBack() {
                    @Override
                    public void response(int code, String msg) {
                        hideLoading();
                        // On 900, MySharedPreferences.removeRegister is called,
                        // RegisterAuditActivity opens, and this screen finishes so that back does
                        // not return to it. Any other code shows the message and keeps all input
                        // for a retry.
                        if (code == 900) {
                            MySharedPreferences.removeRegister(UpAptitudeActivity.this);
                            startActivity(new Intent(UpAptitudeActivity.this, RegisterAuditActivity.class));
                            finish();
                        } else {
                            ToastUtil.showShortToastCenter(msg);
                        }
                    }

                    @Override
                    public void error(int code, String error) {
                        hideLoading();
                        ToastUtil.showShortToastCenter(error);//错误提示
                    }

                    @Override
                    public void noNetwork(String msg) {
                        hideLoading();
                        ToastUtil.showShortToastCenter(msg);//网络错误提示
                    }
                });
    }

    //账号审核拒绝，重新提交
    private void atOnceAgain() {
        showLoadDialog();

        // Resubmission names the account by phone alone. Unlike registration, it sends no code,
        // password or username.
        MyRequest.userAgainData(
                UpAptitudeActivity.this,
                phone,

                up_Image_1,
                up_Image_2,
                up_Image_3,
                up_Image_4,
                upAptitudeEtContent.getText().toString(),
                new RequestCallBack() {
                    @Override
                    public void response(int code, String msg) {
                        Log.e("审核被拒绝，重新提交: ", msg);
                        hideLoading();
                        ToastUtil.showShortToastCenter(msg);
                        // The message is shown for every code. On 900, removeRegister and
                        // MyApp.finishOtherActivitie are called, and the user is sent to
                        // LoginActivity while this screen finishes.
                        if (code == 900) {
                            MySharedPreferences.removeRegister(UpAptitudeActivity.this);
                            MyApp.getInstance().finishOtherActivitie(UpAptitudeActivity.this);
                            startActivity(new Intent(UpAptitudeActivity.this, LoginActivity.class));
                            finish();
                        }
                    }

                    @Override
                    public void error(int code, String error) {
                        hideLoading();
                        ToastUtil.showShortToastCenter(error);//错误提示
                    }

                    @Override
                    public void noNetwork(String msg) {
                        hideLoading();
                        ToastUtil.showShortToastCenter(msg);//网络错误提示
                    }
                });
    }

    //读取本地记录的资料
    private void restoreDraft() {
        // Logs every draft key before restoring, which shows what a previous session left behind.
        Log.e("保存本地的资料: ", "image_1_Up：" + (String) MySharedPreferences.get(UpAptitudeActivity.this, "image_1_Up"));
        Log.e("保存本地的资料: ", "image_1：" + (String) MySharedPreferences.get(UpAptitudeActivity.this, "image_1"));
        Log.e("保存本地的资料: ", "image_2_Up：" + (String) MySharedPreferences.get(UpAptitudeActivity.this, "image_2_Up"));
        Log.e("保存本地的资料: ", "image_2：" + (String) MySharedPreferences.get(UpAptitudeActivity.this, "image_2"));
        Log.e("保存本地的资料: ", "image_3_Up：" + (String) MySharedPreferences.get(UpAptitudeActivity.this, "image_3_Up"));
        Log.e("保存本地的资料: ", "image_3：" + (String) MySharedPreferences.get(UpAptitudeActivity.this, "image_3"));
        Log.e("保存本地的资料: ", "image_4_Up：" + (String) MySharedPreferences.get(UpAptitudeActivity.this, "image_4_Up"));
        Log.e("保存本地的资料: ", "image_4：" + (String) MySharedPreferences.get(UpAptitudeActivity.this, "image_4"));
        Log.e("保存本地的资料: ", "datas：" + (String) MySharedPreferences.get(UpAptitudeActivity.this, "datas"));

        // A slot is restored only when its image_N_Up key is non-empty. That value becomes the
        // submission path, and image_N is loaded as the preview, the same pair that uploadImage
        // writes.
        if (!MySharedPreferences.get(UpAptitudeActivity.this, "image_1_Up").equals("")) {
            up_Image_1 = (String) MySharedPreferences.get(UpAptitudeActivity.this, "image_1_Up");
            MyGlide.loadImage(UpAptitudeActivity.this, (String) MySharedPreferences.get(UpAptitudeActivity.this, "image_1"), upAptitudeIv1);
        }
        if (!MySharedPreferences.get(UpAptitudeActivity.this, "image_2_Up").equals("")) {
            up_Image_2 = (String) MySharedPreferences.get(UpAptitudeActivity.this, "image_2_Up");
            MyGlide.loadImage(UpAptitudeActivity.this, (String) MySharedPreferences.get(UpAptitudeActivity.this, "image_2"), upAptitudeIv2);
        }
        if (!MySharedPreferences.get(UpAptitudeActivity.this, "image_3_Up").equals("")) {
            up_Image_3 = (String) MySharedPreferences.get(UpAptitudeActivity.this, "image_3_Up");
            MyGlide.loadImage(UpAptitudeActivity.this, (String) MySharedPreferences.get(UpAptitudeActivity.this, "image_3"), upAptitudeIv3);
        }
        if (!MySharedPreferences.get(UpAptitudeActivity.this, "image_4_Up").equals("")) {
            up_Image_4 = (String) MySharedPreferences.get(UpAptitudeActivity.this, "image_4_Up");
            MyGlide.loadImage(UpAptitudeActivity.this, (String) MySharedPreferences.get(UpAptitudeActivity.this, "image_4"), upAptitudeIv4);
        }
        // The text watcher is added later, in initListener, so restoring writes nothing back.
        if (!MySharedPreferences.get(UpAptitudeActivity.this, "datas").equals("")) {
            upAptitudeEtContent.setText((String) MySharedPreferences.get(UpAptitudeActivity.this, "datas"));
        }
    }
}
