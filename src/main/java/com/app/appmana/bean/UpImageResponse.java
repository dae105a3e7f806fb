/*
 * Response fields are kept entirely as strings, including success and timestamp, so checks compare
 * text.
 */
package com.app.appmana.bean;

/**
 * 
 * 七牛上传成功后响应
 *
 */
public class UpImageResponse {

	public String data;
	public String success;
	public String timestamp;

	public String code;
	public String message;
	public String path;

	public String error;
	public String errorDetail;

}
