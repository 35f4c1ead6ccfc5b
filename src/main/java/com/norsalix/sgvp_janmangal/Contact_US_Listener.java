package com.norsalix.sgvp_janmangal;

/**
 * Single callback for changing pages; isBackWard gives the direction.
 */
public interface Contact_US_Listener {

	void changePage(boolean isBackWard);

}
