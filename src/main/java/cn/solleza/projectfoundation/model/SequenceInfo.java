/*
 * Wraps one seqNo string, read from JSON by Gson and Serializable. The field is declared after the
 * constructor and getter.
 */
package cn.solleza.projectfoundation.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 序列信息
 *
 */
public class SequenceInfo implements Serializable {

	public SequenceInfo() {

	}

	public String getSeqNo() {
		return seqNo;
	}

	@SerializedName("seqNo")
	private String seqNo;
}
