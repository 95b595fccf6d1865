/*
 * Runs a ten-question multiple-choice quiz, shown under a banner ad, in which each description is
 * matched to one of three proverbs. The question text and the three option lists are parallel
 * arrays indexed by numeroPergunta. atualizaPerguntas shows the next entry and advances the index,
 * the RadioGroup listener records the chosen option for the question on screen, and the OK button
 * calls atualizaPerguntas again. Once every question has been shown, the next OK press scores
 * listaRespostas against listaGabarito in confereResultado, and alertaResultado reports the total
 * in a dialog.
 */
package com.fennoria.learnproverbs.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.fennoria.learnproverbs.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class Slideshow1Fragment extends Fragment {

    private AdView adView;

    private Button botaoOk;
    private RadioButton opcaoA;
    private RadioButton opcaoB;
    private RadioButton opcaoC;
    private TextView textoPergunta;
    private RadioGroup radioGroup;

    /**
     * Entry i is shown with OpcaoA[i], OpcaoB[i] and OpcaoC[i]. All four arrays must keep the same
     * length and order, because one counter indexes them all.
     */
    String [] Perguntas = {
            "Failure remains a failure, regardless of how close to success one has actually come._____________________________",
            " It is preferable to have a small but certain advantage than a mere potential of a greater one._________________________________",
            "If one of your friends is in need (of help), help them because they are your friend. ____________________________________________",
            "But I'll be back\u2014as my mother used to tell me when my dad was late coming home from work, 'Don't worry._______________________________' ",
            "It's best not to talk too much._______________________________________________",
            "An organization is only as strong or powerful as its weakest person._______________________________________________",
            "Those who fail to speak up fail to get what they want._______________________________________________",
            "One cannot change one's own\u00a0nature._______________________________________________",
            "Different\u00a0paths\u00a0can take one to the same\u00a0goal._______________________________________________",
            "In the dark, physical\u00a0appearance\u00a0is unimportant._______________________________________________"
    };

    String [] OpcaoA = {
            "Actions speak louder than words",
            "A bird in the hand is worth two in the bush",
            "A friend in need is a friend indeed",
            "A journey of a thousand miles begins with a single step",
            "All good things come to an end",
            "A cat can look at a king",
            "A fault confessed is half redressed",
            "A house divided against itself cannot stand",
            "all\u00a0the\u00a0world's\u00a0a\u00a0stage",
            "Absence\u00a0makes\u00a0the\u00a0heart\u00a0grow\u00a0fonder"
    };

    String [] OpcaoB = {
            "A miss is as good as a mile",
            "An eye for an eye makes the whole world blind",
            "A picture is worth a thousand words",
            "A new broom sweeps clean, but an old broom knows the corners",
            "A closed mouth catches no flies",
            "A creaking door hangs long on its hinges",
            "A good deed is its own reward",
            "A leopard cannot change its spots",
            "All\u00a0roads\u00a0lead\u00a0to\u00a0Rome",
            "Actions\u00a0speak\u00a0louder\u00a0than\u00a0words"
    };

    String [] OpcaoC = {
            "A stopped clock is right twice a day",
            "An apple a day keeps the doctor away",
            "A problem shared is a problem halved",
            "A bad penny always turns up",
            "All\u00a0politics\u00a0is\u00a0local",
            "A chain is only as strong as its weakest link",
            "A foolish consistency is the hobgoblin of little minds",
            "A poison tree bears poison fruit",
            "Almost\u00a0doesn't\u00a0count",
            "All\u00a0cats\u00a0are\u00a0grey\u00a0in\u00a0the\u00a0dark"
    };

    /**
     * Sizing from Perguntas works because field initializers run in declaration order and
     * Perguntas is set above. Slots start at 0, which matches no answer key.
     */
    int [] listaRespostas = new int [Perguntas.length];
    /**
     * Holds the correct option for each question as 1 for A, 2 for B and 3 for C, the same numbers
     * the listener stores. For example, the 2 at index 0 marks OpcaoB[0] as the answer to
     * Perguntas[0].
     */
    int [] listaGabarito = {2, 1, 1, 3, 2, 3, 1, 2, 2, 3};

    int respostasCorretas = 0;
    /**
     * Index of the next question to show. After question i is shown it holds i+1, so the question
     * on screen is numeroPergunta-1, and it reaches Perguntas.length after the last question.
     */
    int numeroPergunta = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        // Inflate the layout for this fragment
        final View v = inflater.inflate(R.layout.fragment_slideshow1, container, false);

        adView = new AdView(getActivity());
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        adView.setAdSize(AdSize.SMART_BANNER);

        LinearLayout layout = (LinearLayout) v.findViewById(R.id.layout_admob);
        layout.addView(adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        textoPergunta = (TextView) v.findViewById(R.id.campoTexto);
        opcaoA = (RadioButton) v.findViewById(R.id.opcaoA);
        opcaoB = (RadioButton) v.findViewById(R.id.opcaoB);
        opcaoC = (RadioButton) v.findViewById(R.id.opcaoC);
        radioGroup = (RadioGroup) v.findViewById(R.id.grupoRadio);
        botaoOk = (Button) v.findViewById(R.id.botaoOk);

        // The button stays off until an option is chosen, so an answer slot is filled before the
        // quiz moves on.
        botaoOk.setEnabled(false);
        botaoOk.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                atualizaPerguntas(v);
            }
        });

        // A view rebuilt on this same fragment steps back one, so the question that was on screen,
        // or the last one once scored, is asked again.
        if (numeroPergunta > 0) {
            numeroPergunta--;
        }
        // This first call runs before the change listener is registered, so its clearCheck records
        // nothing. It shows question 0 and sets numeroPergunta to 1.
        atualizaPerguntas(botaoOk);


        radioGroup.setOnCheckedChangeListener( new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                switch (checkedId){
                    case R.id.opcaoA:
                        Log.d("s", "Opcao n1");
                        // Worked example: with question 0 on screen, numeroPergunta is 1, so
                        // choosing A stores 1 in listaRespostas[0]. Changing the choice overwrites
                        // the same slot.
                        listaRespostas[numeroPergunta-1] = 1;
                        break;
                    case R.id.opcaoB:
                        Log.d("s", "Opcao n2!");
                        listaRespostas[numeroPergunta-1] = 2;
                        break;
                    case R.id.opcaoC:
                        Log.d("s", "Opcao n3!");
                        listaRespostas[numeroPergunta-1] = 3;
                        break;
                }

                // clearCheck() reports -1; only a real choice enables the button
                if (checkedId != -1) {
                    botaoOk.setEnabled(true);
                }
            }
        });

        return v;
    }

    public void atualizaPerguntas(View view){
        // This branch runs on the OK press after the last question, when numeroPergunta has
        // reached 10 because every question has been shown and answered.
        if(numeroPergunta == Perguntas.length){
            // The options are disabled so that no further choices reach listaRespostas after
            // scoring.
            opcaoA.setEnabled(false);
            opcaoB.setEnabled(false);
            opcaoC.setEnabled(false);

            radioGroup.clearCheck();
            // Scoring runs after the clear. confereResultado and alertaResultado then disable the
            // button again, undoing any enabling by the listener during clearCheck.
            confereResultado();

        } else {
            textoPergunta.setText(Perguntas[numeroPergunta]);
            opcaoA.setText( OpcaoA[numeroPergunta]);
            opcaoB.setText( OpcaoB[numeroPergunta]);
            opcaoC.setText( OpcaoC[numeroPergunta]);
            numeroPergunta++;
            // Clears the previous choice. The listener hears the unchecked option before the -1,
            // which enables the button, so it is disabled after the clearing.
            radioGroup.clearCheck();
            botaoOk.setEnabled(false);
        }
    }

    /**
     * Compares listaRespostas with listaGabarito slot by slot through a shared index. For example,
     * answers starting {2, 3} against the key {2, 1} count the first and not the second. Each
     * answer and its verdict is printed to standard output.
     */
    public void confereResultado(){
        int index = 0;
        // Counted afresh each time the quiz is scored.
        respostasCorretas = 0;
        for(int i : listaRespostas){
            System.out.println(i);
            if (i == listaGabarito[index]){
                respostasCorretas++;
                System.out.println("Resposta Correta!!!");
            } else {
                System.out.println("Resposta Errada!!!");
            }
            index++;
        }
        alertaResultado(botaoOk);
        botaoOk.setEnabled(false);
    }

    /**
     * Shows a dialog titled Result with the value of respostasCorretas, so confereResultado must
     * run first to compute it.
     */
    public void alertaResultado(View view){
        AlertDialog alerta;
        alerta =  new AlertDialog.Builder(getActivity()).create();
        alerta.setTitle("Result");
        alerta.setMessage("You scored " + respostasCorretas + " out of 10.");
        alerta.show();
        botaoOk.setEnabled(false);
    }

}
