/*
 * Maps each clan subcommand to the one handler object that runs it and to the words that select
 * it. Each constant builds its handler once, when the enum is first loaded, and keeps it with its
 * alias array. A caller can read both through the two getters, match a typed word against the
 * aliases, and pass the player and arguments to that handler's onCommand.
 */
package de.braredex.multiclan.commands;

import de.braredex.multiclan.commands.subcommand.ClanAccept;
import de.braredex.multiclan.commands.subcommand.ClanBase;
import de.braredex.multiclan.commands.subcommand.ClanCancel;
import de.braredex.multiclan.commands.subcommand.ClanChat;
import de.braredex.multiclan.commands.subcommand.ClanCreate;
import de.braredex.multiclan.commands.subcommand.ClanDelete;
import de.braredex.multiclan.commands.subcommand.ClanDemote;
import de.braredex.multiclan.commands.subcommand.ClanDeny;
import de.braredex.multiclan.commands.subcommand.ClanHelp1;
import de.braredex.multiclan.commands.subcommand.ClanHelp2;
import de.braredex.multiclan.commands.subcommand.ClanHelp3;
import de.braredex.multiclan.commands.subcommand.ClanInfo;
import de.braredex.multiclan.commands.subcommand.ClanInvite;
import de.braredex.multiclan.commands.subcommand.ClanKick;
import de.braredex.multiclan.commands.subcommand.ClanLeave;
import de.braredex.multiclan.commands.subcommand.ClanLevel;
import de.braredex.multiclan.commands.subcommand.ClanMember;
import de.braredex.multiclan.commands.subcommand.ClanPermissions;
import de.braredex.multiclan.commands.subcommand.ClanPromote;
import de.braredex.multiclan.commands.subcommand.ClanReload;
import de.braredex.multiclan.commands.subcommand.ClanSetbase;
import de.braredex.multiclan.commands.subcommand.ClanStats;
import de.braredex.multiclan.commands.subcommand.ClanTop;
import de.braredex.multiclan.commands.subcommand.ClanVersion;

public enum ClanCommands{

    /**
     * Aliases mix English and German words, and the bare digits 1, 2 and 3 here and on CLAN_2 and
     * CLAN_3 pick a help page. No alias appears under two constants, so a search over all
     * constants matches at most one.
     */
    CLAN_HELP(new ClanHelp1(), new String[] {"help", "hilfe", "1", "help1"}),
    CLAN_ACCEPT(new ClanAccept(), new String[] {"accept", "akzeptieren", "annehmen"}),
    CLAN_BASE(new ClanBase(), new String[] {"base", "home"}),
    CLAN_SETBASE(new ClanSetbase(), new String[] {"sethome", "setbase"}),
    CLAN_DENY(new ClanDeny(), new String[] {"deny", "ablehnen"}),
    CLAN_KICK(new ClanKick(), new String[] {"kick", "rauswerfen"}),
    /**
     * The constant name differs from its handler: CLAN_STOP runs ClanCancel.
     */
    CLAN_STOP(new ClanCancel(), new String[] {"cancel", "abbrechen", "zurückziehen"}),
    CLAN_LEAVE(new ClanLeave(), new String[] {"leave", "verlassen"}),
    CLAN_INVITE(new ClanInvite(), new String[] {"invite", "einladen"}), 
    CLAN_CREATE(new ClanCreate(), new String[] {"create", "erstellen"}),
    CLAN_MEMBER(new ClanMember(), new String[] {"member", "mitglieder"}),
    CLAN_STATS(new ClanStats(), new String[] {"stats"}),
    CLAN_PROMOTE(new ClanPromote(), new String[] {"promote", "hochstufen"}),
    CLAN_DEMOTE(new ClanDemote(), new String[] {"demote", "runterstufen"}),
    CLAN_DELETE(new ClanDelete(), new String[] {"löschen", "delete"}),
    CLAN_RELOAD(new ClanReload(), new String[] {"reload", "rl"}),
    CLAN_2(new ClanHelp2(), new String[] {"help2", "2"}),
    CLAN_TOP(new ClanTop(), new String[] {"top"}),
    CLAN_CHAT(new ClanChat(), new String[] {"chat", "c"}),
    CLAN_INFO(new ClanInfo(), new String[] {"info", "infos"}),
    CLAN_LEVEL(new ClanLevel(), new String[] {"level"}),
    CLAN_PERMISSIONS(new ClanPermissions(), new String[] {"permissions", "rechte"}),
    CLAN_VERSION(new ClanVersion(), new String[] {"version"}),
    /**
     * values() returns constants in declaration order, so this third help page comes after every
     * other command.
     */
    CLAN_3(new ClanHelp3(), new String[] {"help3", "3"});

    
    /**
     * One instance serves every call of this subcommand for all players.
     */
    private ClanCommand ce;
    private String[] subcommand;
    
    ClanCommands(ClanCommand ce, String[] subcommand){
        this.ce = ce;
        this.subcommand = subcommand;
    }
    public ClanCommand getCommand(){
        return this.ce;
    }
    /**
     * Returns the stored array itself, not a copy, so writing into it changes this constant's
     * aliases for every later lookup.
     */
    public String[] getSubcommands(){
        return this.subcommand;
    }

}
