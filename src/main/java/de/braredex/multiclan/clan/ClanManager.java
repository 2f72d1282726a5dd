/*
 * Keeps two in-memory caches, clans keyed by lowercase name and player UUIDs mapped to their
 * lowercase clan name, and writes each change through to the MySQL tables clan, clan_stats,
 * clan_member and player. loadPlayer runs per player: it registers or renames the player row, maps
 * the UUID to its clan and calls loadClan to fill the clan cache from the database. Lookups such
 * as getClanPlayer(String,String), isInClan(String,String) and getPlayerRank read the cache
 * directly, so the clan must already be loaded and passed by its lowercase key. Friendly-fire
 * blocking and delayed base teleports use the same caches, with pending teleports tracked by
 * scheduler task id.
 */
package de.braredex.multiclan.clan;

import de.braredex.multiclan.MultiClan;
import de.braredex.multiclan.clan.stats.StatsManager;
import de.braredex.multiclan.database.mysql.manager.MySqlQueryManager;
import de.braredex.multiclan.language.Language;
import de.braredex.multiclan.utils.LocationAPI;
import de.braredex.multiclan.utils.MessageAPI;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class ClanManager {

	private StatsManager statsManager;
	private HashMap<String, ClanInfos> clan; // KEY = CLAN NAME IN MIN LETTER VALUE = CLAN INFOS
	private HashMap<UUID, String> clanPlayer; //KEY = UUID OF PLAYER , VALUE = NAME OF THE CLAN IN MIN LETTER
	/**
	 * Keyed by lowercase clan name; joinClan and deleteClan remove entries by that key.
	 */
	private HashMap<String, Player> clanInvitation;
	/**
	 * Maps a player to the scheduler task id of a pending delayed base teleport.
	 */
	private HashMap<Player,Integer> teleport;
	private List<ClanInfos> clanTop;
	private MySqlQueryManager mySqlQueryManager;

	
	public ClanManager(){
		this.clan = new HashMap<String, ClanInfos>();
		this.clanPlayer = new HashMap<UUID,String>();
		this.clanInvitation = new HashMap<String, Player>();
		this.teleport = new HashMap<Player,Integer>();
		this.clanTop=new ArrayList<>();
		// The MySQL manager is taken from the plugin instance here, so the database must be set up
		// before this manager is built.
		this.mySqlQueryManager=MultiClan.getInstance().getMySql().getMySqlQueryManager();
		this.statsManager=new StatsManager();
	}
	
	/**
	 * Cancels events (arrow and damage) if player wants to hit a clanmember and clan.hitmember is false
	 * @param e the damage event
	 * @return true if hitable and false when not hitable
	 */
	public boolean isHitable(EntityDamageByEntityEvent e){
		// Only the exact text "false" (any case) turns on blocking; any other value lets every hit
		// through.
		if(MultiClan.getInstance().getConfigSettings().getCachedSettings().get("clan.hitmember").equalsIgnoreCase("false")){
			if(!(e.getEntity() instanceof Player)) return true;
			Player p = (Player) e.getEntity();
			// A victim without a clan is always hittable, whatever the damager.
			if(!(this.getClanPlayer().containsKey(p.getUniqueId()))) return true;
			String pClan = this.getClanPlayer().get(p.getUniqueId());
			if(e.getDamager() instanceof Player){
				Player damager = (Player) e.getDamager();
				if(!(this.getClanPlayer().containsKey(damager.getUniqueId()))) return true;
				String damagerClan = this.getClanPlayer().get(damager.getUniqueId());
				// Both values are lowercase cache names, so equal names mean the same clan; the
				// event is cancelled here as well as reported by the false return.
				if(damagerClan.equalsIgnoreCase(pClan)) {
					e.setCancelled(true);
					return false;
				}
				
			}else if(e.getDamager() instanceof Projectile){
				if(!(((Projectile) e.getDamager()).getShooter() instanceof Player)) return true;
				Player damager = (Player) ((Projectile) e.getDamager()).getShooter();
				if(!(this.getClanPlayer().containsKey(damager.getUniqueId()))) return true;
				String damagerClan = this.getClanPlayer().get(damager.getUniqueId());
				if(damagerClan.equalsIgnoreCase(pClan)) {
					e.setCancelled(true);
					return false;
				}
			}
		}
		return true;
	}
	
	/**
	 * Reads kills and deaths from the cached ClanInfos and writes them as two separate updates;
	 * the same string is the cache key and the WHERE value.
	 */
	public void setDatabaseClanStats(String clan) {
		ClanInfos ci = this.clan.get(clan);
		int kills = ci.getKills();
		int deaths = ci.getDeaths();
		mySqlQueryManager.prepareStatement("UPDATE clan_stats SET kills = ? WHERE clan = ?", kills, clan);
		mySqlQueryManager.prepareStatement("UPDATE clan_stats SET deaths = ? WHERE clan = ?", deaths, clan);
	}
	public void setDatabaseClanBase(String clan, Location loc){
		// Stored as LocationAPI text; loadClan turns it back with formatToLocation.
		mySqlQueryManager.prepareStatement("UPDATE clan SET base=? WHERE name = ?", LocationAPI.formatToString(loc), clan);
	}
	public boolean isInClan(UUID uuid){
		return this.getClanPlayer().containsKey(uuid);
	}
	/**
	 * Case-insensitive linear scan of the cached member list; null when no name matches.
	 */
	public ClanPlayer getClanPlayer(String clan,String player){
		ClanInfos ci = this.clan.get(clan);
		for(ClanPlayer cp : ci.getPlayer()){
			if(cp.getPlayer().equalsIgnoreCase(player)) return cp;
		}
		return null;
	}
	public boolean isInClan(String clan,String player){
		ClanInfos ci = this.clan.get(clan);
		for(ClanPlayer cp : ci.getPlayer()){
			if(cp.getPlayer().equalsIgnoreCase(player)) return true;
		}
		return false;
	}
	/**
	 * The entry is replaced rather than edited because ClanPlayer has no rank setter; the loop
	 * breaks right after changing the list. The database row is found through the member's name in
	 * the player table.
	 */
	public void setMemberRank(String p, ClanInfos ci,int rank){
		List<ClanPlayer> cp = ci.getPlayer();
		for(ClanPlayer cplayer : cp){
			if(cplayer.getPlayer().equalsIgnoreCase(p)){
				cp.remove(cplayer);
				cp.add(new ClanPlayer(p,rank));
				break;
			}
		}
		mySqlQueryManager.prepareStatement("UPDATE clan_member SET rank="+rank+" WHERE uuid =(SELECT player.uuid from player WHERE player.name='"+p+"')");
	}
	/**
	 * The clan must already be cached under its lowercase name. New members get rank 0.
	 */
	public void joinClan(Player p, String clan){
		this.getClanInvitation().remove(clan.toLowerCase());
		this.getClanPlayer().put(p.getUniqueId(), clan.toLowerCase());
		List<ClanPlayer> players = this.clan.get(clan.toLowerCase()).getPlayer();
		players.add(new ClanPlayer(p.getName(),0));
		// Fetches the name as stored in the clan table so clan_member.clan matches it, while the
		// caches keep the lowercase form.
		String rightFormatClan = mySqlQueryManager.getResult("SELECT name FROM clan WHERE name = ?", clan).toString();
		mySqlQueryManager.prepareStatement("INSERT INTO clan_member (uuid, clan, rank) VALUES (?, ?,0)", p.getUniqueId().toString(), rightFormatClan);
	}
	public void kickClan(String player, String clan){
		kickOnline(player, clan);
		mySqlQueryManager.prepareStatement("DELETE FROM clan_member WHERE uuid =(SELECT player.uuid from player WHERE player.name='"+player+"')");
	}
	private void kickOnline(String player,String clan){
		List<ClanPlayer> cp = this.clan.get(clan.toLowerCase()).getPlayer();
		// Only an online player's UUID is found here, so only that mapping is removed.
		if(Bukkit.getPlayerExact(player)!=null) this.getClanPlayer().remove(Bukkit.getPlayerExact(player).getUniqueId());
		for(ClanPlayer list : cp){
			if(list.getPlayer().equalsIgnoreCase(player)){
				cp.remove(list);
				ClanInfos ci = this.clan.get(clan.toLowerCase()).setPlayer(cp);
				this.clan.put(clan.toLowerCase(), ci);
				break;
			}
		}
	}
	/**
	 * Returns 0 when the player is not listed, the same value a freshly joined member has.
	 */
	public int getPlayerRank(Player p,String clan){
		for(ClanPlayer cp : this.clan.get(clan).getPlayer()){
			if(cp.getPlayer().equalsIgnoreCase(p.getName())){
				return cp.getRank();
			}
		}
		return 0;
	}
	/**
	 * Members are resolved by exact name; returns an empty list for a clan not in the cache.
	 */
	public List<Player> getOnlinePlayer(String clan){
		List<Player> player = new ArrayList<Player>();
		if(!this.clan.containsKey(clan.toLowerCase())) return player;
		for(ClanPlayer cp : this.clan.get(clan.toLowerCase()).getPlayer()){
			if(Bukkit.getPlayerExact(cp.getPlayer())!=null){
				player.add(Bukkit.getPlayerExact(cp.getPlayer()));
			}
		}
		return player;
	}
	
	/**
	 * Caches are cleared by lowercase name, while the three deletes use the name as passed.
	 */
	public void deleteClan(String clan){
		deleteOnlineClan(clan);
		this.clan.remove(clan.toLowerCase());
		this.getClanInvitation().remove(clan.toLowerCase());
		mySqlQueryManager.prepareStatement("DELETE FROM clan WHERE name = ?", clan);
		mySqlQueryManager.prepareStatement("DELETE FROM clan_stats WHERE clan = ?", clan);
		mySqlQueryManager.prepareStatement("DELETE FROM clan_member WHERE clan = ?", clan);
	}
	
	/**
	 * UUIDs are collected first and removed afterwards, so the map is not changed while its entry
	 * set is being iterated.
	 */
	public void deleteOnlineClan(String clan){
		List<UUID> clans = new ArrayList<>();
		if(this.getClanPlayer().size()>0){
			for(Map.Entry<UUID,String> set : this.getClanPlayer().entrySet()){
				if(set.getValue().equalsIgnoreCase(clan)) clans.add(set.getKey());
			}
		}
		for(UUID c : clans) this.getClanPlayer().remove(c);
	}
	
	/**
	 * The creator gets rank 2 and the clan starts with no base and 0 kills and deaths; its tag
	 * comes from StatsManager for 0 kills unless the name is "team".
	 */
	public void createClan(Player p,String clan){
		ArrayList<ClanPlayer> cp = new ArrayList<>();
		cp.add(new ClanPlayer(p.getName(),2));
		ClanInfos ci = new ClanInfos(clan, null, 0, 0, cp,"");
		String clancolor="";
		if(clan.equalsIgnoreCase("team")) clancolor="§4§l";
		else clancolor=this.getStatsManager().getClanTag(ci.getKills());
		ci.setTagColor(ChatColor.translateAlternateColorCodes('&', clancolor));
		this.clan.put(clan.toLowerCase(), ci);
		this.getClanPlayer().put(p.getUniqueId(), clan.toLowerCase());
		// The base is stored as an empty string, which loadClan reads back as no base because it
		// is shorter than 5 characters.
		mySqlQueryManager.prepareStatement("INSERT INTO clan (name, base) VALUES (?, '')", clan);
		mySqlQueryManager.prepareStatement("INSERT INTO clan_stats (clan, kills, deaths) VALUES (?,  0,0)", clan);
		mySqlQueryManager.prepareStatement("INSERT INTO clan_member (uuid, clan, rank) VALUES (?, ?,2)", p.getUniqueId().toString(), clan);
	}
	/**
	 * Checks the database, not the cache, so unloaded clans are found too.
	 */
	public boolean isClanExist(String clan){
		Object result = mySqlQueryManager.getResult("SELECT name FROM clan WHERE name = ?", clan);
		if(result==null) return false;
		else return true;
	}
	/**
	 * Returns false if the clan is already cached, missing from the database, or a query fails;
	 * true once it is loaded.
	 */
	public boolean loadClan(String clan){
		if(this.clan.containsKey(clan.toLowerCase())) return false;
		else{
			Object result = mySqlQueryManager.getResult("SELECT name FROM clan WHERE name = ?", clan);
			if(result==null) return false;
			ClanInfos ci = new ClanInfos(clan,null, 0, 0, null,"");
			try{
				try(ResultSet rs1 = mySqlQueryManager.getResultSet("SELECT base FROM clan WHERE name = ?", clan)){
					if(rs1.next()){
						String base = rs1.getString("base");
						// Any stored base shorter than 5 characters, including the empty string
						// written by createClan, means no base is set.
						if(base.length()<5){
							ci.setBase(null);
						}else
						ci.setBase(LocationAPI.formatToLocation(base));
					}
				}
				try(ResultSet rs2 = mySqlQueryManager.getResultSet("SELECT kills, deaths FROM clan_stats WHERE clan = ?", clan)){
					if(rs2.next()){
						ci.setKills(rs2.getInt(1));
						ci.setDeaths(rs2.getInt(2));
					}
				}
				try(ResultSet rs3 = mySqlQueryManager.getResultSet("SELECT uuid, rank FROM clan_member WHERE clan = ?", clan)){
					ArrayList<ClanPlayer> player=new ArrayList<>();
					while(rs3.next()){
						// Each member's name needs its own query on the player table, one per
						// clan_member row.
						String playerResult = mySqlQueryManager.getResult("SELECT name FROM player WHERE uuid='"+rs3.getString("uuid")+"'").toString();
						player.add(new ClanPlayer(playerResult,rs3.getInt(2)));
					}
					ci.setPlayer(player);
					String clancolor;
					if(clan.equalsIgnoreCase("team")) clancolor="§4§l";
					else clancolor=this.getStatsManager().getClanTag(ci.getKills());
					ci.setTagColor(ChatColor.translateAlternateColorCodes('&', clancolor));
					// The clan enters the cache only after all three reads succeed, so a failed
					// load leaves no partial entry.
					this.clan.put(clan.toLowerCase(), ci);
				}
			}catch(SQLException e){
			 e.printStackTrace();
			 return false;
			}
			return true;
		}
	}
	public void loadPlayer(Player p){
		boolean updateName=false;
		if(mySqlQueryManager.getResult("SELECT uuid FROM player WHERE uuid = '"+p.getUniqueId().toString()+"'")!=null){
			// No row with the current name means the player was renamed; updateName then forces
			// the cached clan to reload so its member list shows the new name.
			if(mySqlQueryManager.getResult("SELECT name FROM player WHERE name = '"+p.getName()+"'")==null){
				mySqlQueryManager.prepareStatement("UPDATE player SET name = '"+p.getName()+"' WHERE uuid = '"+p.getUniqueId().toString()+"'");
				updateName = true;
			}
			Object clan = mySqlQueryManager.getResult("SELECT clan FROM clan_member WHERE uuid = '"+p.getUniqueId().toString()+"'");
			if(clan==null) return;
			// An existing mapping is kept; only a missing one is added.
			if(!(this.getClanPlayer().containsKey(p.getUniqueId()))){
				this.getClanPlayer().put(p.getUniqueId(), clan.toString().toLowerCase());
			}
			if(!(this.clan.containsKey(clan.toString().toLowerCase()))){
				this.loadClan(clan.toString());
			}else if(updateName){
				this.clan.remove(clan.toString().toLowerCase());
				this.loadClan(clan.toString());
			}
		}else{
			// A player seen for the first time gets a player row; no clan lookup follows.
			mySqlQueryManager.prepareStatement("INSERT INTO player (uuid,name) VALUES ('"+p.getUniqueId().toString()+"', '"+p.getName()+"')");
		}
	}
	
	public void teleportClanBase(Player p,ClanInfos ci){
		// With waitTeleport off the player is moved at once. With it on, "clan.base.time" is in
		// seconds and is turned into ticks at 20 per second, so 5 gives a delay of 100 ticks.
		if(Boolean.valueOf(MultiClan.getInstance().getConfigSettings().getCachedSettings().get("clan.base.waitTeleport"))){
			// A second request while one is pending only sends a message and returns.
			if(teleport.containsKey(p)){
				new MessageAPI(Language.CLAN_BASE_TELEPORT_AGAIN).sendMessage(p);
				return;
			}
		int teleport_delay = Integer.valueOf(MultiClan.getInstance().getConfigSettings().getCachedSettings().get("clan.base.time"));
		new MessageAPI(Language.CLAN_BASE_TELEPORT_WAIT).replace("%time%", teleport_delay+"").sendMessage(p);
		teleport.put(p, Bukkit.getScheduler().scheduleSyncDelayedTask(MultiClan.getInstance(),new Runnable(){
			@Override
			public void run(){
				// If the entry was removed before the delay ran out, the task does nothing.
				if(teleport.containsKey(p)){
					Bukkit.getScheduler().cancelTask(teleport.get(p));
					teleport.remove(p);
					p.teleport(ci.getBase());
				}
			}
		}, 20L*teleport_delay));
		}else{
			p.teleport(ci.getBase());
			new MessageAPI(Language.CLAN_BASE_TELEPORT_INSTANT).sendMessage(p);
		}
	}
	/*
	 * TELEPORT
	 */
	public boolean hasCurrentTeleport(Player p){
		return teleport.containsKey(p);
	}
	/**
	 * Cancels the pending task and clears its entry; a player with no pending teleport is ignored.
	 */
	public void removePlayerTeleport(Player p){
		if(!(teleport.containsKey(p))) return;
		Bukkit.getScheduler().cancelTask(teleport.get(p));
		teleport.remove(p);
	}
	public StatsManager getStatsManager(){
		return this.statsManager;
	}
	/**
	 * The getters return the live maps and list, so changes by callers act on the caches directly.
	 */
	public HashMap<String,ClanInfos> getClan(){
		return this.clan;
	}
	public HashMap<String,Player> getClanInvitation(){
		return this.clanInvitation;
	}
	public HashMap<UUID,String> getClanPlayer(){
		return this.clanPlayer;
	}
	public List<ClanInfos> getClanTop(){
		return this.clanTop;
	}
	public void setClanTop(List<ClanInfos> clanTop){
		this.clanTop=clanTop;
	}
}
