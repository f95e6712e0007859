/*
 * Callback interface that takes an MdpMessage to handle.
 */
package com.vallerex.mdp;

public interface IMdpMessageSender {

    void process(MdpMessage mm);
}
