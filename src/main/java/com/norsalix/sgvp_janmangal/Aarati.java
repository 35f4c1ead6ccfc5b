/*
 * Mutable holder with no checks on what is stored: img stays 0 and title stays null until their
 * setters are called.
 */
package com.norsalix.sgvp_janmangal;

/**
 * One row of the Home list: an icon resource id and a title.
 */
public class Aarati {

	private int img;
	private String title;

	public int getImg() {
		return img;
	}

	public void setImg(int img) {
		this.img = img;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
