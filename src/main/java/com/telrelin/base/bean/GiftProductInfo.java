package com.telrelin.base.bean;

/**
 * @desc 赠品明细（某个产品赠送了多少）
 *
 * Only the element type of GiftProductObject.productInfo; no code reads a field of it,
 * so it holds none.
 **/
public class GiftProductInfo {
}
