/*
 * Plain model of one listed product, with every category in a single class: shared fields such as
 * name and images, category-specific ones such as composition, film type, seed and machinery
 * sub-objects, certificates and specifications. Most fields have a getter and setter so the object
 * can be filled field by field; status, refusal details, numbers, stock, remark and the gift flag
 * have getters only. Comma-joined image strings are exposed as lists through the two split helpers
 * at the end, the only methods with logic.
 */
package com.telrelin.base.bean;

import com.telrelin.base.utils.ListUtils;

import java.util.List;

/**
 * @desc 商品对象
 **/
public class Product {

    /**
     * productType1 is the first-level category id (1584 pesticide, 1585 fertilizer, 1586 film,
     * 1587 seed, 1588 machinery, 3155 general goods). productType2 holds the chosen second
     * levels as "pid,pid", productType3 the third levels as "id;pid,id", productType their
     * names. status: 0 taken down, 3 under review, 4 rejected. swiperImage and
     * paperImageOther are comma-separated image addresses. paperImageObject always holds
     * three entries when set: registration, production licence, standard.
     */
    private int id;  //商品id
    private String name;  //商品名称
    private String image;  //主图
    /**
     * Getter only: nothing in this class changes status, refuseDate or refuseReason after the
     * object is built.
     */
    private int status;  //状态 0已下架 3审核中 4未通过
    private String refuseDate;  //驳回时间
    private String refuseReason;  //驳回原因
    private String number;  //商品编号
    private String nameCode;  //商品编码
    private String trademark;  //商标
    private String address;  //产地
    private String keyword;  //关键字，逗号分隔
    /**
     * Unset reads 0, which matches none of the category ids listed above.
     */
    private int productType1;  //一级分类id
    private String productType1Name;  //一级分类名称
    /**
     * productType2 and productType3 are kept as the raw joined strings; no method here parses
     * them, so callers split on ',' and ';' themselves.
     */
    private String productType2;  //二级分类
    private String productType3;  //三级分类
    private String productType;  //分类名称
    /**
     * Null unless set; each CompositionObject carries its own name, amount and unit.
     */
    private List<CompositionObject> compositionObject;  //成份
    private String dosageType;  //剂型
    private String technologyType;  //工艺，逗号分隔
    private String modeOfAction;  //作用方式，逗号分隔
    private String virulenceType;  //毒性
    private String virulenceTime;  //安全间隔期
    private String shelfDate;  //保质期
    private String color;  //颜色
    private String precautions;  //注意事项
    private String featureAndPosition;  //产品特点
    private String baomoType;  //薄膜类型
    /**
     * Seed and machinery details live in separate objects and stay null for products that never
     * set them.
     */
    private BeanObject beanObject;  //种子信息
    private MachineObject machineObject;  //农机信息
    private List<PaperImageObject> paperImageObject;  //证书（登记证、生产许可证、执行标准）
    private String paperImageOther;  //其他证书图片，逗号分隔
    private String swiperImage;  //轮播图，逗号分隔
    private String videoUrl;  //视频
    private String detail;  //图文详情（html）
    /**
     * Both lists use TreatmentObject, so applicable targets and registered targets share one shape
     * and can be handled by the same code.
     */
    private List<TreatmentObject> treatmentObject;  //适用对象
    private List<TreatmentObject> registerObject;  //登记对象
    /**
     * Specifications are a list of ProductAttr; count and the gift flag below are separate
     * product-level values with getters only.
     */
    private List<ProductAttr> attrList;  //规格
    /**
     * Defaults to 0 when absent from the data, indistinguishable from an explicit zero.
     */
    private int count;  //库存
    private String remark;  //备注
    /**
     * Primitive, so a missing value reads as false.
     */
    private boolean haveGift;  //是否有赠品

    public int getId() {
        return id;
    }

    /**
     * Unlike number and nameCode, id can be set, so a product object can be pointed at an existing
     * id.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getStatus() {
        return status;
    }

    public String getRefuseDate() {
        return refuseDate;
    }

    public String getRefuseReason() {
        return refuseReason;
    }

    public String getNumber() {
        return number;
    }

    public String getNameCode() {
        return nameCode;
    }

    public String getTrademark() {
        return trademark;
    }

    public void setTrademark(String trademark) {
        this.trademark = trademark;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getKeyword() {
        return keyword;
    }

    /**
     * keyword, technologyType and modeOfAction are comma-joined like the image strings but have no
     * list helper here.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public int getProductType1() {
        return productType1;
    }

    public void setProductType1(int productType1) {
        this.productType1 = productType1;
    }

    public String getProductType1Name() {
        return productType1Name;
    }

    public void setProductType1Name(String productType1Name) {
        this.productType1Name = productType1Name;
    }

    public String getProductType2() {
        return productType2;
    }

    public void setProductType2(String productType2) {
        this.productType2 = productType2;
    }

    public String getProductType3() {
        return productType3;
    }

    public void setProductType3(String productType3) {
        this.productType3 = productType3;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it are seen by this
     * product.
     */
    public List<CompositionObject> getCompositionObject() {
        return compositionObject;
    }

    public void setCompositionObject(List<CompositionObject> compositionObject) {
        this.compositionObject = compositionObject;
    }

    public String getDosageType() {
        return dosageType;
    }

    public void setDosageType(String dosageType) {
        this.dosageType = dosageType;
    }

    public String getTechnologyType() {
        return technologyType;
    }

    public void setTechnologyType(String technologyType) {
        this.technologyType = technologyType;
    }

    public String getModeOfAction() {
        return modeOfAction;
    }

    public void setModeOfAction(String modeOfAction) {
        this.modeOfAction = modeOfAction;
    }

    public String getVirulenceType() {
        return virulenceType;
    }

    public void setVirulenceType(String virulenceType) {
        this.virulenceType = virulenceType;
    }

    public String getVirulenceTime() {
        return virulenceTime;
    }

    public void setVirulenceTime(String virulenceTime) {
        this.virulenceTime = virulenceTime;
    }

    public String getShelfDate() {
        return shelfDate;
    }

    public void setShelfDate(String shelfDate) {
        this.shelfDate = shelfDate;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getPrecautions() {
        return precautions;
    }

    public void setPrecautions(String precautions) {
        this.precautions = precautions;
    }

    public String getFeatureAndPosition() {
        return featureAndPosition;
    }

    public void setFeatureAndPosition(String featureAndPosition) {
        this.featureAndPosition = featureAndPosition;
    }

    public String getBaomoType() {
        return baomoType;
    }

    public void setBaomoType(String baomoType) {
        this.baomoType = baomoType;
    }

    public BeanObject getBeanObject() {
        return beanObject;
    }

    public void setBeanObject(BeanObject beanObject) {
        this.beanObject = beanObject;
    }

    public MachineObject getMachineObject() {
        return machineObject;
    }

    public void setMachineObject(MachineObject machineObject) {
        this.machineObject = machineObject;
    }

    public List<PaperImageObject> getPaperImageObject() {
        return paperImageObject;
    }

    public void setPaperImageObject(List<PaperImageObject> paperImageObject) {
        this.paperImageObject = paperImageObject;
    }

    /**
     * paperImageOther and swiperImage have setters but no plain getters; code reads them only as
     * lists through the split helpers below.
     */
    public void setPaperImageOther(String paperImageOther) {
        this.paperImageOther = paperImageOther;
    }

    public void setSwiperImage(String swiperImage) {
        this.swiperImage = swiperImage;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public List<TreatmentObject> getTreatmentObject() {
        return treatmentObject;
    }

    public void setTreatmentObject(List<TreatmentObject> treatmentObject) {
        this.treatmentObject = treatmentObject;
    }

    public List<TreatmentObject> getRegisterObject() {
        return registerObject;
    }

    public void setRegisterObject(List<TreatmentObject> registerObject) {
        this.registerObject = registerObject;
    }

    public List<ProductAttr> getAttrList() {
        return attrList;
    }

    public void setAttrList(List<ProductAttr> attrList) {
        this.attrList = attrList;
    }

    public int getCount() {
        return count;
    }

    public String getRemark() {
        return remark;
    }

    public boolean isHaveGift() {
        return haveGift;
    }

    /**
     * The banner image addresses as a list, split from swiperImage in their stored order. Empty
     * when none are set.
     */
    public List<String> getSwiperImageList() {
        // For swiperImage "a.jpg,b.jpg" the list holds "a.jpg" then "b.jpg"; editing the returned
        // list leaves swiperImage unchanged, so changes must go back through setSwiperImage joined
        // with commas.
        return ListUtils.stringSplit2List(swiperImage, ",");
    }

    /**
     * The other certificate image addresses as a list, split from paperImageOther. Empty when
     * none are set.
     */
    public List<String> getPaperImageOtherList() {
        // Same split on ',' as getSwiperImageList but over paperImageOther; the three named
        // certificates in paperImageObject are not included.
        return ListUtils.stringSplit2List(paperImageOther, ",");
    }

}
