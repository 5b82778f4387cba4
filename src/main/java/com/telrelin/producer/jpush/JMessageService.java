package com.telrelin.producer.jpush;

import cn.jpush.android.service.JPushMessageService;

/** 服务继承 JPushMessageService，用于接收自定义消息 */
public class JMessageService extends JPushMessageService {}
