/*
 * Holds the English default texts of the plugin's chat messages as enum constants, each pairing a
 * dotted key path with one or more message lines. The constructor stores both, and getPath and
 * getMessage hand them back, so a caller can use the path as a lookup key and the lines as the
 * text to show. Lines carry ampersand colour codes and %name% placeholders, which a caller has to
 * replace before sending.
 */
package de.braredex.multiclan.language;

/**
 * Every constant has its own distinct path string, including near pairs such as clan.permissions
 * and clan.clan.permissions, so no two constants share a lookup key.
 */
public enum LanguageEN {
    
    
    /**
     * Ends in a trailing space so text appended after the prefix does not run into the bracketed
     * tag.
     */
    PREFIX("prefix", "&8[&eMultiClan&8] &7"),
    CONSOLE("console.playerneeded", "You have to be a player!"),
    

    /**
     * Page one of the help gives a twelve-line array: header, blank, eight command lines, blank,
     * and a footer identical to the header with the same page marker.
     */
    HELP("help", 
            "&7&m&l           &r &9&lCLAN &8[&f1&8/&f3&8] &7&m&l            ",
                        "",
                        "&8&l> &7/clan create <clan> &8- &9create your clan",
                        "&8&l> &7/clan delete &8- &9delete your clan",
                        "&8&l> &7/clan leave &8- &9leave your clan",
                        "&8&l> &7/clan base &8- &9teleport to clan base",
                        "&8&l> &7/clan setbase &8- &9set clan base",
                        "&8&l> &7/clan info <player> &8- &9find out player's clan name",
                        "&8&l> &7/clan kick <player> &8- &9kick a clan member",
                        "&8&l> &7/clan member <clan> &8- &9see clan member",
                        "",
            "&7&m&l           &r &9&lCLAN &8[&f1&8/&f3&8] &7&m&l            "),
    
    /**
     * Page two follows the same layout as page one: header, blank, eight command lines, blank,
     * footer, twelve lines in all.
     */
    HELP2("help2",
            "&7&m&l           &r &9&lCLAN &8[&f2&8/&f3&8] &7&m&l            ",
                            "",
                            "&8&l> &7/clan stats <clan> &8- &9view clan stats",
                            "&8&l> &7/clan promote <player> &8- &9promote a clan member",
                            "&8&l> &7/clan demote <player> &8- &9demote a clan member",
                            "&8&l> &7/clan invite <player> &8- &9invite clan player",
                            "&8&l> &7/clan accept <clan> &8- &9accept clan request",
                            "&8&l> &7/clan deny <clan> &8- &9deny clan request",
                            "&8&l> &7/clan cancel &8- &9cancel clan invitation",
                            "&8&l> &7/clan chat <message> &8- &9write a clan message",
                            "",
            "&7&m&l           &r &9&lCLAN &8[&f2&8/&f3&8] &7&m&l            "),
    
    /**
     * The last help page lists only three commands, so its array has seven lines.
     */
    HELP3("help3",
            "&7&m&l           &r &9&lCLAN &8[&f3&8/&f3&8] &7&m&l            ",
                                "",
                                "&8&l> &7/clan level &8- &9view clan level",
                                "&8&l> &7/clan permissions &8- &9view clan permissions",
                                "&8&l> &7/clan top &8- &9show top 10 clans",
                                "",
            "&7&m&l           &r &9&lCLAN &8[&f3&8/&f3&8] &7&m&l            "),
            
    
    /**
     * The member limit of 10 is fixed in the text itself; only %clan%, %online%, %owner%, %mods%
     * and %member% are placeholders to be filled in.
     */
    CLAN_MEMBER("clan.clan.member",
            "&7&m&l           &r &9&lCLAN-Member &7&m&l            ",
                    "",
                    "&9&lclan: &7%clan%",
                    "&9&lmember-amout: &7%online%/10",
                    "",
                    "&c&lOWNER: %owner%",
                    "&5&lMOD: %mods%",
                    "&9&lMEMBER: %member%",
                    "",
            "&7&m&l           &r &9&lCLAN-Member &7&m&l            "),
    
    CLAN_STATS("clan.clan.stats",
            "&7&m&l           &r &9&lCLAN-Stats &7&m&l            ",
                    "",
                        "&9&lclan: &7%clan%",
                        "&9&lkills: &7%kills%",
                        "&9&ldeaths: &7%deaths%",
                        "&9&lKDR: &7%kdr%",
                        "",
            "&7&m&l           &r &9&lCLAN-Stats &7&m&l            "),
    
    /**
     * The kill thresholds per level appear only as display text here; nothing in this enum
     * computes or enforces them.
     */
    CLAN_COMMAND_LEVEL("clan.clan.level",
            "&7&m&l           &r &9&lCLAN-Level &7&m&l            ",
                    "",
                "  &8>> &7Level 1 &8&l> &90 Kills §8x §bname",
                "  &8>> &7Level 2 &8&l> &9500 Kills §8x §6name",
                "  &8>> &7Level 3 &8&l> &91000 Kills §8x §dname",
                "  &8>> &7Level 4 &8&l> &92000 Kills §8x §5name",
                "  &8>> &7Level 5 &8&l> &93000 Kills §8x §6§lname",
                "",
            "&7&m&l           &r &9&lCLAN-Level &7&m&l            "),
    
    CLAN_COMMAND_PERMISSIONS("clan.clan.permissions",
            "&7&m&l           &r &9&lCLAN-Permissions &7&m&l            ",
                    "",
                        "&9§lMEMBER:",
                                "  &8- &7only default commands",
                        "&5§lMOD:",
                                "  &8- &7invite player",
                                "  &8- &7kick member",
                                "  &8- &7teleport to clan base",
                        "&c§lOWNER:",
                                "  &8- &7MOD permissions",
                                "  &8- &7set clanbase",
                                "  &8- &7promote/demote member",
                        "",
            "&7&m&l           &r &9&lCLAN-Permissions &7&m&l            "),
    
    /**
     * The top listing is split across three constants so the header lines can be emitted apart
     * from the per-entry line and the footer.
     */
    CLAN_TOP_FIRST("clan.clan.top.first",
            "&7&m&l           &r &9&lTOP 10 Clans &7&m&l            ",
                ""),
    
    /**
     * A single line whose %place%, %clan% and %kills% placeholders change with each listed entry.
     */
    CLAN_TOP_MIDDLE("clan.clan.top.middle",
            "&a&l%place%. place &8- &7%clan% &8- &b%kills% kills"),
    
    /**
     * Mirrors the first part in reverse order: a blank line, then the footer that matches the
     * header.
     */
    CLAN_TOP_END("clan.clan.top.end",
                "",
            "&7&m&l           &r &9&lTOP 10 Clans &7&m&l            "),
    
    /**
     * A single error-coloured line, with no placeholders.
     */
    CLAN_TOP_FAILED("clan.clan.top.failed",
            "&cLoading...!"),

    /**
     * Keyed at clan.permissions, which is separate from the clan.clan.permissions listing of rank
     * rights above.
     */
    CLAN_PERMISSIONS("clan.permissions", "&cYou do not have permission to perform this command!"),
    CLAN_LANGUAGE_RELOAD("clan.reload", "&7Reload complete."),
    CLAN_ISALREADYEXISTCLAN("clan.clan.alreadyExistClan", "&cThe clan already exists!"),
    CLAN_CREATED("clan.clan.created", "&7You created &9%clan% &7successfully!"),
    CLAN_DELETED("clan.clan.deleted", "&7The &9clan %clan% &7is now deleted!"),
    CLAN_PLAYER_INFO("clan.clan.info", "&9%player%'s &7clan name is &9%clan%"),
    
    CLAN_LOWRANK("clan.clan.lowRank", "&cYour clan-rank is too low!"),
    CLAN_JOIN("clan.clan.join", "&7The player &9%player% &7entered the &9clan"),
    CLAN_DENYINVITE("clan.clan.denyinvite", "&7You didn't accept the &9invite of %clan%."),
    CLAN_DENYINVITECLAN("clan.clan.denyinviteclan", "&7The player &9%player% &7didn't accept the invite!"),
    CLAN_NOINVITE("clan.clan.noInvite", "&cYou are not invited from the clan %clan%!"),
    CLAN_BEINVITED("clan.clan.beInvited", "&7The player &9%player% &7was invited!"),
    CLAN_SENDNOINVITE("clan.clan.sendNoInvite", "&cNo player was invited!"),
    CLAN_STOPINVITE("clan.clan.stopinvite", "&cThe invite for %player% were withdrawn!"),
    CLAN_STOPINVITETARGET("clan.clan.stopinvitetarget", "&cThe clan %clan% withdrawn the invite!"),
    CLAN_PLAYERNOTINCLAN("clan.clan.playernotinclan", "&cThe Player isn't member of your clan!"),
    CLAN_CLANNOTEXIST("clan.clan.clannotexist", "&cThe clan ain't exists!"),
    
    CLAN_HASHIGHESTRANK("clan.member.hasHighestRank", "&cThis player already has the highest rank!"),
    CLAN_HASLOWESTRANK("clan.member.hasLowestRank", "&cThis player already has the lowest rank!"),
    /**
     * The five-character maximum appears only in the message; the length check itself is not part
     * of this enum.
     */
    CLAN_MAXLENGH("clan.clan.maxLengh", "&cThis clan name is too long (max. 5 character) !"),
    CLAN_NOTVALIDCHAR("clan.clan.notValidChar", "&cThis character is not allowed!"),
    CLAN_MAXMEMBERREACHED("clan.clan.maxMemberReached", "&cThis clan has reached the player limit!"),
    /**
     * Carries two placeholders, %player% and %rank%, both to be substituted before the line is
     * sent.
     */
    CLAN_MEMBERRANGUPDATE("clan.member.rangupdate", "&9%player% &7has rank &9%rank% &7received!"),
    /**
     * The rank names listed here match the three groups shown in the permissions listing: MEMBER,
     * MOD and OWNER.
     */
    CLAN_RANKNOTEXIST("clan.member.notExistRank", "&cThere are the following ranks: MEMBER, MOD, OWNER"),
    CLAN_KICKED("clan.clan.kicked", "&cYou were kicked from your clan!"),
    CLAN_KICKEDCLAN("clan.clan.kickedclan", "&cThe player %player% was kicked from the clan!"),
    CLAN_MUSTBEMEMBER("clan.clan.mustBeMember", "&cYou can't leave your clan as leader! /clan delete"),
    CLAN_LEAVE("clan.clan.leave", "&cThe player %player% left the clan!"),
    
    
    CLAN_ISOFFLINE("clan.player.isOffline", "&cThe player %player% is offline!"),
    /**
     * A three-line message in which %clan% appears on every line, so the clan name has to be
     * substituted on every line, not just the first.
     */
    CLAN_HAVEBEENINVITED("clan.player.haveBeenInvited",
            "&7You were invited to the &9clan %clan%",
            " &8> &a/clan accept %clan% &8- &7Request accept",
            " &8> &c/clan deny %clan% &8- &7Request deny"),
    CLAN_PLAYER_NOT_IN_CLAN("clan.player.isNotInClan", "&cThe player %player% is not in a clan!"),
    /**
     * Two lines: the notice and the command for withdrawing the invite already sent.
     */
    CLAN_HASOTHERINVITE("clan.player.hasOtherInvite",
            "&cAn invitation has already been sent!",
            "&cCancel invite: /clan cancel"),
    
    CLAN_SENDTOOTHERPERSON("clan.member.sendToOtherPerson", "&cYou can't target yourself"),
    CLAN_ISINCLAN("clan.member.isInClan", "&cYou are already in a clan!"),
    CLAN_ISOTHERINCLAN("clan.member.isOtherInClan", "&cThe player %player% is already in a clan!"),
    CLAN_ISNOTINCLAN("clan.member.isNotInClan", "&cYou are not in a clan!"),
    
    /**
     * Has the same text as CLAN_BASE_NOTEXIST but a different path, so each is looked up and can
     * be changed on its own.
     */
    CLAN_HOMENOTEXIST("clan.clan.homeNotExist", "&cYour clan have not a clan-base!"),
    CLAN_HOME("clan.clan.home", "&7You were teleported to your &9clan-base!"),
    CLAN_SETHOME("clan.clan.sethome", "&7You placed your &9clan-base point!"),
    
    /**
     * The clan.base group duplicates the texts of the clan.clan home messages under new paths and
     * adds the delayed-teleport messages below.
     */
    CLAN_BASE_NOTEXIST("clan.base.notexist", "&cYour clan have not a clan-base!"),
    CLAN_BASE_SET("clan.base.sethome", "&7You placed your &9clan-base point!"),
    CLAN_BASE_TELEPORT_INSTANT("clan.base.teleport.instant", "&7You were teleported to your &9clan-base!"),
    /**
     * %time% is the only placeholder and stands in the sentence for a count of seconds.
     */
    CLAN_BASE_TELEPORT_WAIT("clan.base.teleport.wait", "&7You will be &9teleported &7in &9%time% seconds!"),
    CLAN_BASE_TELEPORT_CANCEL("clan.base.teleport.cancel", "&cYour teleportation has been canceled!"),
    CLAN_BASE_TELEPORT_AGAIN("clan.base.teleport.again", "&cYou are already teleporting to clan-base!"),
    
    
    /**
     * Two lines, with the %version% and %download% placeholders.
     */
    MULTICLAN_UPDATE("clan.update",
            "&7New &9Update &7of &9Multiclan &7is available! [v%version%]",
            "&9Download: &7%download%"),
    
    /**
     * Three lines, each with its own placeholder: %author%, %version% and %download%.
     */
    MULTICLAN_VERSION("clan.version",
            "&9Author: &7%author%",
            "&9Version: &7%version%",
            "&9Download: &7%download%"),
    /**
     * The semicolon closes the constant list; the fields and constructor that follow are only
     * allowed after it.
     */
    ;
    
    
    /**
     * Dotted key naming where the message lives, for example clan.base.teleport.wait.
     */
    String path;
    /**
     * Holds one entry per output line, in display order; one-line messages still come out as a
     * one-element array.
     */
    String[] message;
    
    /**
     * The varargs parameter lets single-line and multi-line constants share one constructor;
     * CLAN_CREATED passes one string and gets a length-1 array, HELP passes twelve.
     */
    LanguageEN(String path, String... message) {
        this.path = path;
        this.message = message;
    }

    /**
     * Returns the key stored by the constructor, unchanged.
     */
    public String getPath() {
        return path;
    }

    /**
     * Returns the stored line array itself, with placeholders still unreplaced.
     */
    public String[] getMessage() {
        return message;
    }
    
}
