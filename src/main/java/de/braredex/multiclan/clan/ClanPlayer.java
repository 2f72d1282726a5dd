/*
 * Holds a clan member's name and numeric rank; changing a rank replaces the whole object.
 */
package de.braredex.multiclan.clan;

public class ClanPlayer {

	String player;
	int rank;
	
	public ClanPlayer(String player, int rank){
		this.player=player;
		this.rank=rank;
	}
	public String getPlayer(){
		return this.player;
	}
	public int getRank(){
		return this.rank;
	}
	
}
