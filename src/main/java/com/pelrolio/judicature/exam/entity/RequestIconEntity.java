package com.pelrolio.judicature.exam.entity;

/**
 * 发送给服务器请求实体类
 */
public class RequestIconEntity {
}
