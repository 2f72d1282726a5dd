// Stand-in for Vault (net.milkbowl.vault.economy.Economy): only imported by the plug-in.
package net.milkbowl.vault.economy;

public interface Economy {
}
