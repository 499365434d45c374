/*
 * Starts the Spring context from ConfigLogAcoes, records two actions on the resource "Cliente",
 * then prints every log filtered by that resource name.
 */
package com.fenrevio.basementorlogacoes;

import com.fenrevio.basementorlogacoes.model.Log;
import com.fenrevio.basementorlogacoes.service.interfaces.ServiceLogAcoes;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * Builds the context from hibernate_mentor.properties, records two actions and prints them.
 */
public class Example {

    public static void main(String[] args) {
        // try-with-resources closes the context, and with it the session factory, when main ends.
        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(ConfigLogAcoes.class)) {
            ServiceLogAcoes service = context.getBean(ServiceLogAcoes.class);
            service.gravarLog("maria", "Cliente", "incluiu o cliente 7");
            service.gravarLog("joao", "Cliente", "alterou o cliente 7");
            // Each false flag makes getLogs ignore the value after it, so the only filter left is
            // the name "Cliente".
            for (Log l : service.getLogs(false, null, null, false, null, false, null, "Cliente")) {
                System.out.println(l.getDataCadastro() + " " + l.getNomeUsuario() + " " + l.getRecurso() + ": " + l.getDescricao());
            }
        }
    }
}
